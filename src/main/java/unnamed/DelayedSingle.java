/*
 * Delivers a single source's outcome later on a scheduler. A success always waits delayMillis in
 * unit; an error waits that long only when delayError is true, and otherwise is scheduled with no
 * delay. One SequentialDisposable goes downstream first, then holds the upstream subscription and
 * later the pending task, so disposing downstream cancels whichever stage is current. Both
 * outcomes reach downstream from inside a scheduled task, never straight from the source's
 * callback.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.TimeUnit;

public final class DelayedSingle<T> extends Single<T> {

    public final SingleSource<? extends T> source;

    public final long delayMillis;

    public final TimeUnit unit;

    public final Scheduler2 scheduler;

    public final boolean delayError;

    public DelayedSingle(SingleSource<? extends T> source, long delayMillis, TimeUnit unit,
                         Scheduler2 scheduler, boolean delayError) {
        this.source = source;
        this.delayMillis = delayMillis;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> downstream) {
        SequentialDisposable set = new SequentialDisposable();
        // Handing the container down before subscribing lets an early dispose reach the upstream
        // once onSubscribe installs it.
        downstream.onSubscribe(set);

        source.subscribe(new DelayedObserver(set, downstream));
    }

    public final class DelayedObserver implements SingleObserver<T> {
        public final SequentialDisposable disposable;

        public final SingleObserver<? super T> downstream;

        public DelayedObserver(SequentialDisposable disposable, SingleObserver<? super T> downstream) {
            this.disposable = disposable;
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            disposable.replace(d);
        }

        @Override
        public void onError(Throwable e) {
            // With delayMillis 500, an error is held for 500 when delayError is true and scheduled
            // at 0 when it is false.
            disposable.replace(scheduler.scheduleDirect(new OnErrorTask(e), delayError ? delayMillis : 0, unit));
        }

        @Override
        public void onSuccess(T value) {
            // replace swaps in the pending task without disposing the finished upstream.
            disposable.replace(scheduler.scheduleDirect(new OnSuccessTask(value), delayMillis, unit));
        }

        public final class OnSuccessTask implements Runnable {

            public final T value;

            public OnSuccessTask(T value) {
                this.value = value;
            }

            @Override
            public void run() {
                downstream.onSuccess(value);
            }
        }

        public final class OnErrorTask implements Runnable {

            public final Throwable value;

            public OnErrorTask(Throwable value) {
                this.value = value;
            }

            @Override
            public void run() {
                downstream.onError(value);
            }
        }
    }
}
