/*
 * Single that hands each subscriber a no-op disposable and then never signals success or error.
 * INSTANCE is one shared instance.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class ObservableNever extends Single<Object> {

    public static final Single<Object> INSTANCE = new ObservableNever();

    @Override
    public void subscribeActual(SingleObserver<? super Object> observer) {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
