/*
 * Maybe that calls its Callable on every subscription and subscribes the observer to the source it
 * returns, so each subscriber gets a freshly built source.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Maybe;

public final class MaybeDefer<T> extends Maybe<T> {
    
    public final Callable<? extends MaybeSource<? extends T>> supplier;
    
    public MaybeDefer(Callable<? extends MaybeSource<? extends T>> supplier) {
        this.supplier = supplier;
    }
    
    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        MaybeSource<? extends T> source;
        
        try {
            // A null source or a thrown error becomes onSubscribe followed by onError on the
            // observer; fatal errors are rethrown instead.
            source = ObjectHelper.requireNonNull(supplier.call(), "The maybeSupplier returned a null MaybeSource");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, observer);
            return;
        }
        
        source.subscribe(observer);
    }
}
