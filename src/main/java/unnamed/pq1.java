package unnamed;

import org.reactivestreams.Processor;
import org.reactivestreams.Subscription;

/**
 * Acts as both subscriber and publisher of T. The abstract queries report whether it ended with an
 * error or completed, and whether anyone is subscribed.
 */
public abstract class pq1<T> extends xb1<T>
        implements Processor<T, T>, cc1<T> {

    /**
     * Returns this instance if it is already a serializing wrapper, otherwise wraps it in one.
     */
    public final pq1<T> toSerialized() {
        // Because of this check, calling toSerialized() repeatedly never nests one qq1 inside
        // another.
        if (this instanceof qq1) {
            return this;
        }
        return new qq1<T>(this);
    }

    public abstract Throwable getThrowable();

    public abstract boolean hasComplete();

    public abstract boolean hasSubscribers();

    public abstract boolean hasThrowable();

    @Override
    public abstract void onSubscribe(Subscription s);
}
