/*
 * Reduces a Publisher to a single value. Each subscription starts from a fresh seed taken from
 * seedSupplier, and items are folded with the accumulator inside a seed-reduce subscriber.
 */
package unnamed;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

import org.reactivestreams.Publisher;

public final class ObservableScanSeed<T, R> extends Single<R> {

    public final Publisher<T> source;

    public final Callable<R> seedSupplier;

    public final BiFunction<R, ? super T, R> accumulator;

    public ObservableScanSeed(Publisher<T> source, Callable<R> seedSupplier, BiFunction<R, ? super T, R> accumulator) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.accumulator = accumulator;
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> s) {
        R r;

        try {
            // A null seed or a throwing supplier signals onError to the observer, and the source
            // is never subscribed.
            r = ObjectHelper.requireNonNull(seedSupplier.call(), "The seedSupplier returned a null value");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, s);
            return;
        }
        source.subscribe(new ReduceSeedSingle.ReduceSeedSubscriber<>(s, accumulator, r));
    }
}
