/*
 * Relays an Observable source to an observer through a wrapper that stands in as the Disposable,
 * so the downstream never receives the upstream's own Disposable object. Values, errors and
 * completion pass through, and terminal events or disposal detach both ends.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EmptyComponent;

public final class ObservableHide<T> extends AbstractObservableWithUpstream<T, T> {
    public ObservableHide(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super T> o) {
        source.subscribe(new HideObserver<T>(o));
    }

    public static final class HideObserver<T> implements Observer<T>, Disposable {
        public Observer<? super T> downstream;

        public Disposable upstream;

        public HideObserver(Observer<? super T> actual) {
            this.downstream = actual;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription and keeps the first upstream in place.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Values pass through unchanged.
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            Observer<? super T> a = downstream;
            // Swapping in empty components before signalling means later events or disposal go
            // nowhere and the old observer is no longer referenced.
            upstream = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.asObserver();
            a.onError(t);
        }

        @Override
        public void onComplete() {
            Observer<? super T> a = downstream;
            upstream = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.asObserver();
            a.onComplete();
        }

        @Override
        public void dispose() {
            // The upstream is captured first because the field is replaced before dispose is
            // called on it.
            Disposable d = upstream;
            upstream = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.asObserver();
            d.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

    }
}
