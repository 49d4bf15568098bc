/*
 * Observable that, on every subscription, calls errorSupplier and signals the resulting Throwable
 * as an immediate error. The supplier runs once per subscriber, so each one can get a fresh
 * exception.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.exceptions.Exceptions;

public final class ObservableError<T> extends Observable<T> {
    public final Callable<? extends Throwable> errorSupplier;

    public ObservableError(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        Throwable error;

        try {
            // If the supplier returns null, requireNonNull throws, and that NullPointerException
            // becomes the error delivered. A non-fatal exception thrown by the supplier is
            // delivered in the same way, while a fatal one is rethrown.
            error = ObjectHelper.requireNonNull(errorSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            error = t;
        }

        // Calls onSubscribe with an empty disposable first, then onError.
        EmptyDisposable.error(error, observer);
    }
}
