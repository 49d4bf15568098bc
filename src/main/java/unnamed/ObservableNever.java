package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class ObservableNever extends Observable2<Object> {

    public static final Observable2<Object> INSTANCE = new ObservableNever();

    @Override
    public void subscribeActual(Observer2<? super Object> observer) {
        // Only onSubscribe is called; no item, error or completion ever follows.
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
