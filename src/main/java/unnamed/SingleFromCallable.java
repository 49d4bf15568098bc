/*
 * Emits the single non-null value returned by a callable to each subscriber, or the error it
 * throws. Implementing Callable as well lets call() return the same checked value directly,
 * without subscribing.
 */
package unnamed;

import io.reactivex.internal.subscriptions.DeferredScalarSubscription;

import java.util.concurrent.Callable;

import org.reactivestreams.Subscriber;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Flowable;

public final class SingleFromCallable<T> extends Flowable<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    public SingleFromCallable(Callable<? extends T> method) {
        this.callable = method;
    }

    @Override
    public T call() throws Exception {
        return ObjectHelper.requireNonNull(callable.call(), "The callable returned a null value");
    }

    @Override
    public void subscribeActual(Subscriber<? super T> observer) {

        // The deferred subscription holds the value until the subscriber has requested it. It is
        // handed over before the callable runs, so the subscriber can cancel early.
        DeferredScalarSubscription<T> d = new DeferredScalarSubscription<T>(observer);
        observer.onSubscribe(d);

        T value;

        try {
            value = ObjectHelper.requireNonNull(callable.call(), "The callable returned a null value");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // When the subscriber has already cancelled, the error is routed to the global handler
            // rather than being signalled to it.
            if (d.isCancelled()) {
                RxJavaPlugins.onError(ex);
            } else {
                observer.onError(ex);
            }
            return;
        }
        // complete delivers the value and completion, or keeps them until demand arrives.
        d.complete(value);
    }
}
