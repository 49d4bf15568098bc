package unnamed;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The subscriptions of one owner on the RxBus, released together.
 */
public class RxManager {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public <T> Flowable<T> toObserverAble(Class<T> eventType) {
        return RxBus.getInstance().register(eventType);
    }

    public void post(Object event) {
        RxBus.getInstance().post(event);
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void release() {
        compositeDisposable.dispose();
    }
}
