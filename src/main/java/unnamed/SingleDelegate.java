/*
 * Wraps a SingleSource so the downstream observer receives an intermediary Disposable. Each
 * subscription creates a DelegateObserver. It forwards onSubscribe once and delivers at most one
 * success or error. On termination or dispose it clears its downstream reference, so a later
 * signal finds null and is dropped.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleDelegate<T> extends Single<T> {

    public final SingleSource<T> source;

    public SingleDelegate(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> s) {
        source.subscribe(new DelegateObserver<T>(s));
    }

    // Drops the downstream reference once disposed or terminated.
    public static final class DelegateObserver<T> implements SingleObserver<T>, Disposable {
        public SingleObserver<? super T> downstream;

        /**
         * This is null until onSubscribe, so dispose and isDisposed expect onSubscribe to have run
         * first.
         */
        public Disposable upstream;

        public DelegateObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // Downstream is cleared before the upstream is disposed, so signals that race with
            // disposal reach nobody.
            downstream = null;
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onError(Throwable t) {
            // Marking upstream disposed first makes isDisposed return true once terminated.
            upstream = DisposableHelper.DISPOSED;
            SingleObserver<? super T> observer = downstream;
            if (observer != null) {
                downstream = null;
                observer.onError(t);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts d only while no upstream has been set yet.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            upstream = DisposableHelper.DISPOSED;
            SingleObserver<? super T> observer = downstream;
            if (observer != null) {
                downstream = null;
                observer.onSuccess(value);
            }
        }
    }
}
