/*
 * Single that runs a consumer on its source's error before passing the error on; successes and the
 * subscription pass through untouched.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.exceptions.CompositeException;

public final class SingleDoOnError<T> extends Single<T> {
    public final Consumer<? super Throwable> onErrorConsumer;
    public final SingleSource<T> source;
    
    public SingleDoOnError(SingleSource<T> source, Consumer<? super Throwable> onErrorConsumer) {
        this.source = source;
        this.onErrorConsumer = onErrorConsumer;
    }
    
    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new DoOnErrorObserver(observer));
    }
    
    /**
     * A non-static inner class, so it can read the enclosing operator's consumer.
     */
    public final class DoOnErrorObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;
        
        public DoOnErrorObserver(SingleObserver<? super T> observer) {
            this.downstream = observer;
        }
        
        @Override
        public void onError(Throwable e) {
            // Downstream is notified only after the consumer returns or fails.
            try {
                onErrorConsumer.accept(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // If the consumer itself throws, downstream receives a CompositeException holding
                // the source error first and the consumer's error second, instead of either one
                // alone.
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
