/*
 * Emits only the final item of its source, and only when the source completes. For a source of 1,
 * 2, 3 the observer gets 3 and then onComplete. An empty source produces just onComplete.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableLast<T> extends AbstractObservable<T, T> {
    
    public ObservableLast(ObservableSource<T> source) {
        super(source);
    }
    
    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new LastObserver<T>(observer));
    }
    
    public static final class LastObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        
        public Disposable upstream;
        
        /**
         * Holds the latest item, overwritten by each onNext. It is cleared on dispose and on error
         * so the item is not kept alive.
         */
        public T value;
        
        public LastObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }
        
        @Override
        public void dispose() {
            value = null;
            upstream.dispose();
        }
        
        public void emit() {
            T value = this.value;
            // Null means nothing was received, so onNext is skipped. The field is cleared before
            // emitting.
            if (value != null) {
                this.value = null;
                downstream.onNext(value);
            }
            downstream.onComplete();
        }
        
        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
        
        @Override
        public void onComplete() {
            emit();
        }
        
        @Override
        public void onError(Throwable e) {
            value = null;
            downstream.onError(e);
        }
        
        @Override
        public void onNext(T t) {
            value = t;
        }
        
        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects and disposes a second upstream if one is already set, keeping the
            // first.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }
    }
}
