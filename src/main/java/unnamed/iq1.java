package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.EndConsumerHelper;
import io.reactivex.Observer;

public abstract class iq1<T>
        implements Observer<T>, Disposable {

    /**
     * The active subscription.
     */
    public final AtomicReference<Disposable> a = new AtomicReference<>();


    @Override
    public final void onSubscribe(Disposable d) {
        // a() runs only when setOnce returns true.
        if (EndConsumerHelper.setOnce(this.a, d, getClass())) {
            a();
        }
    }
    /**
     * Empty hook for subclasses.
     */
    public void a() {
    }

    @Override
    public final boolean isDisposed() {
        // True only after dispose() has stored the DISPOSED marker.
        return a.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(a);
    }
}
