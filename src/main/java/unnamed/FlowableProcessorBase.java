package unnamed;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Processor;
import org.reactivestreams.Subscription;

/**
 * Acts as both subscriber and publisher of T. The abstract queries report whether it ended with an
 * error or completed, and whether anyone is subscribed.
 */
public abstract class FlowableProcessorBase<T> extends Flowable<T>
        implements Processor<T, T>, FlowableSubscriber<T> {

    /**
     * Returns this instance if it is already a serializing wrapper, otherwise wraps it in one.
     */
    public final FlowableProcessorBase<T> toSerialized() {
        // Because of this check, calling toSerialized() repeatedly never nests one SerializedProcessor inside
        // another.
        if (this instanceof SerializedProcessor) {
            return this;
        }
        return new SerializedProcessor<T>(this);
    }

    public abstract Throwable getThrowable();

    public abstract boolean hasComplete();

    public abstract boolean hasSubscribers();

    public abstract boolean hasThrowable();

    @Override
    public abstract void onSubscribe(Subscription s);
}
