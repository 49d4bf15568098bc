package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class iq1<T>
        implements uc1<T>, jd1 {

    /**
     * The active subscription.
     */
    public final AtomicReference<jd1> a = new AtomicReference<>();


    @Override
    public final void onSubscribe(jd1 d) {
        // a() runs only when setOnce returns true.
        if (wp1.setOnce(this.a, d, getClass())) {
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
