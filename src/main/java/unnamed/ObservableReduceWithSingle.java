/*
 * Single that reduces the source's items into an accumulated value, starting from a seed obtained
 * per subscriber from seedSupplier.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class ObservableReduceWithSingle<T, R> extends Single<R> {

    public final ObservableSource<T> source;
    public final Callable<R> seedSupplier;
    public final BiFunction<R, ? super T, R> accumulator;

    public ObservableReduceWithSingle(ObservableSource<T> source, Callable<R> seedSupplier, BiFunction<R, ? super T, R> accumulator) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.accumulator = accumulator;
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> observer) {
        R r;
        try {
            // A new seed per subscription keeps mutable seeds from being shared between
            // subscribers, and a null seed is turned into an error.
            r = ObjectHelper.requireNonNull(seedSupplier.call(), "The seedSupplier returned a null value");
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            // If the seed fails, the subscriber gets the error and the source is never subscribed.
            EmptyDisposable.error(t, observer);
            return;
        }

        // Passes the subscriber, accumulator and seed to ObservableScanSeed.ScanSeedObserver,
        // which is then subscribed to the source.
        source.subscribe(new ObservableScanSeed.ScanSeedObserver<T, R>(observer, accumulator, r));
    }
}
