package unnamed;

import io.reactivex.exceptions.CompositeException;

public final class SingleDoOnError<T> extends Observable2<T> {
    public final Consumer2<? super Throwable> onErrorConsumer;
    public final Source2<T> source;
    
    public SingleDoOnError(Source2<T> source, Consumer2<? super Throwable> onErrorConsumer) {
        this.source = source;
        this.onErrorConsumer = onErrorConsumer;
    }
    
    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        source.subscribe(new DoOnErrorObserver(observer));
    }
    
    /**
     * Passes subscription and success straight through; only onError runs the consumer first.
     */
    public final class DoOnErrorObserver implements Observer2<T> {
        public final Observer2<? super T> downstream;
        
        public DoOnErrorObserver(Observer2<? super T> observer) {
            this.downstream = observer;
        }
        
        @Override
        public void onError(Throwable e) {
            try {
                onErrorConsumer.accept(e);
            } catch (Throwable ex) {
                // Fatal errors are rethrown. Otherwise the original error and the consumer's
                // failure reach downstream together, so the original is never lost.
                Exceptions.throwIfFatal(ex);
                e = new CompositeException(e, ex);
            }
            downstream.onError(e);
        }
        
        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }
        
        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }
    }
}
