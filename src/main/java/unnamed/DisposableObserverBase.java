/*
 * Observer that is also its own Disposable, keeping the upstream Disposable in an atomic
 * reference. onSubscribe stores the upstream once through EndConsumerHelper.setOnce, and only then
 * calls the overridable onStart hook. dispose swaps in the DISPOSED marker, which is exactly what
 * isDisposed tests for, so both work from any thread.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.EndConsumerHelper;
import io.reactivex.Observer;

public abstract class DisposableObserverBase<T>
        implements Observer<T>, Disposable {

    /**
     * The active subscription.
     */
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();


    @Override
    public final void onSubscribe(Disposable d) {
        // onStart() runs only when setOnce returns true.
        if (EndConsumerHelper.setOnce(this.upstream, d, getClass())) {
            onStart();
        }
    }
    public void onStart() {
    }

    @Override
    public final boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
    }
}
