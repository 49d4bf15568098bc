/*
 * Wraps a Callable as an Observable that runs the callable once per subscriber at subscription
 * time, then emits its single non-null result and completes, or signals what it threw. call() lets
 * the same callable be read synchronously with the same null check.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.Callable;

/**
 * Calls a Callable and emits its resulting single value or signals its exception.
 *
 * @param <T> the value type
 */
public final class ObservableFromCallable<T> extends Observable<T> implements Callable<T> {

    public final Callable<? extends T> callable;

    public ObservableFromCallable(Callable<? extends T> callable) {
        super();
        this.callable = callable;
    }

    @Override
    public T call() throws Exception {
        return ObjectHelper.requireNonNull(callable.call(), "The callable returned a null value");
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        DeferredScalarDisposable<T> d = new DeferredScalarDisposable<>(observer);
        observer.onSubscribe(d);
        // If the observer disposed during onSubscribe, the callable is never run.
        if (d.isDisposed()) {
            return;
        }
        T value;

        try {
            value = ObjectHelper.requireNonNull(callable.call(), "Callable returned null");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // A disposed observer must not be signalled, so the error goes to the global
            // RxJavaPlugins handler instead of being lost.
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
            return;
        }

        // Emits the value then completes, unless the observer disposed while the callable ran.
        d.complete(value);
    }

}
