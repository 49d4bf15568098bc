/*
 * Base RxJava Observer: final onSubscribe stores the accepted Disposable publicly, then calls the
 * empty onSubscribed hook; subclasses implement the event methods.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.internal.util.EndConsumerHelper;

/**
 * 统一处理订阅：校验并保存 {@link Disposable}，订阅成功后回调 {@link #onSubscribed()}
 */
public abstract class BaseObserver<T> implements Observer<T> {

    public Disposable disposable;

    @Override
    public final void onSubscribe(Disposable d) {
        // A second Disposable is refused while one is stored, so onSubscribed runs once per
        // instance.
        if (EndConsumerHelper.validate(disposable, d, getClass())) {
            disposable = d;
            onSubscribed();
        }
    }

    public void onSubscribed() {
    }

    @Override
    public abstract void onError(Throwable e);

    @Override
    public abstract void onComplete();

    @Override
    public abstract void onNext(T t);
}
