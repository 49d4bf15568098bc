package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.MaybeObserver;
import io.reactivex.Maybe;
import io.reactivex.internal.fuseable.ScalarCallable;

/**
 * Constant empty source that completes as soon as it is subscribed to.
 */
public final class ObservableEmpty extends Maybe<Object> implements ScalarCallable<Object> {
    /**
     * Stateless, so this one instance serves every subscriber.
     */
    public static final ObservableEmpty INSTANCE = new ObservableEmpty();

    @Override
    public void subscribeActual(MaybeObserver<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }

    /**
     * Reports no value for callers that read the scalar directly.
     */
    @Override
    public Object call() {
        return null; // null scalar
    }

}
