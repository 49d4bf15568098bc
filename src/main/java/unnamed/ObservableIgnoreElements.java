/*
 * Passes through only the terminal events of its source: every onNext is dropped, while onComplete
 * and onError reach the downstream observer unchanged.
 */
package unnamed;

public final class ObservableIgnoreElements<T> extends AbstractObservable<T, T> {
    
    public ObservableIgnoreElements(ObservableSource<T> source) {
        super(source);
    }
    
    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Each subscription gets a fresh wrapper, so subscribers share no state.
        source.subscribe(new IgnoreElementsObserver<T>(observer));
    }
    
    public static final class IgnoreElementsObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        
        /**
         * Set in onSubscribe. dispose and isDisposed forward to it, so they need onSubscribe to
         * have run first.
         */
        public Disposable upstream;
        
        public IgnoreElementsObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }
        
        @Override
        public void dispose() {
            upstream.dispose();
        }
        
        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
        
        @Override
        public void onComplete() {
            downstream.onComplete();
        }
        
        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
        
        @Override
        public void onNext(T t) {
            //intentionally ignored
        }
        
        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            // Downstream receives this wrapper rather than the upstream disposable, so disposal
            // goes through this object.
            downstream.onSubscribe(this);
        }
    }
}
