/*
 * Applies the predicate to each upstream item and emits one Boolean. It emits true as soon as any
 * item passes, then disposes upstream and completes. It emits false if upstream completes with no
 * passing item. AllObserver sits between source and downstream, and its done flag stops later
 * signals from reaching downstream once a result or error has been delivered.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableAll<T> extends ObservableWithUpstream<T, Boolean> {

    public final Predicate<? super T> predicate;

    public ObservableAll(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super Boolean> observer) {
        source.subscribe(new AllObserver<T>(observer, predicate));
    }

    public static final class AllObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super Boolean> downstream;

        public final Predicate<? super T> predicate;

        public Disposable upstream;

        public boolean done;

        public AllObserver(Observer<? super Boolean> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            // Both dispose and isDisposed delegate to upstream, so they assume onSubscribe has
            // already stored it.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only the first Disposable is accepted, and downstream receives this observer rather
            // than the raw upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Upstream is disposed before the error is forwarded, so the source stops sending
                // items after the predicate fails.
                upstream.dispose();
                onError(ex);
                return;
            }
            // Items that fail the test are ignored, and the result waits for a passing item or for
            // completion.
            if (b) {
                done = true;
                upstream.dispose();
                downstream.onNext(true);
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // A late error cannot reach downstream after a terminal signal, so it is routed to
                // the global RxJavaPlugins handler instead of being lost.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            // Reached only when no item passed, so completion means the answer is false.
            downstream.onNext(false);
            downstream.onComplete();
        }
    }
}
