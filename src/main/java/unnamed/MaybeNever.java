/*
 * Shared Maybe that hands the observer a no-op disposable and then never signals success,
 * completion or error.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.MaybeObserver;
import io.reactivex.Maybe;

public final class MaybeNever extends Maybe<Object> {
    
    public static final MaybeNever INSTANCE = new MaybeNever();
    
    @Override
    public void subscribeActual(MaybeObserver<? super Object> observer) {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
