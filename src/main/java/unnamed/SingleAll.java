/*
 * Reduces a Flowable to a single Boolean that is true only if every item passes the predicate.
 * Subscribing wraps the downstream observer in a fresh AllObserver. That observer requests all
 * items and tests each one. On the first failure it cancels upstream and emits false; completion
 * without a failure emits true. fuseToFlowable gives the same check as a FlowableAll when a
 * Flowable result is wanted.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.internal.operators.flowable.FlowableAll;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Subscription;

public final class SingleAll<T> extends Single<Boolean> implements FuseToFlowable<Boolean> {
    public final Flowable<T> source;
    public final Predicate<? super T> predicate;

    public SingleAll(Flowable<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Flowable<Boolean> fuseToFlowable() {
        // Passing through the assembly hook lets installed plugins wrap the fused operator.
        return RxJavaPlugins.onAssembly(new FlowableAll<T>(source, predicate));
    }

    @Override
    public void subscribeActual(SingleObserver<? super Boolean> observer) {
        // A new observer per subscription keeps the done flag and upstream reference separate for
        // each subscriber.
        source.subscribe(new AllObserver<T>(observer, predicate));
    }

    public static final class AllObserver<T> implements SubscriberBridge<T>, Disposable {
        public final SingleObserver<? super Boolean> downstream;
        public final Predicate<? super T> predicate;

        public Subscription upstream;
        /**
         * Set once a terminal result has been sent, so later signals cannot produce a second
         * result.
         */
        public boolean done;

        public AllObserver(SingleObserver<? super Boolean> observer, Predicate<? super T> predicate) {
            this.downstream = observer;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            upstream.cancel();
            // Storing the CANCELLED marker is what makes isDisposed return true afterwards.
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // validate accepts only the first subscription and cancels any later one.
            if (SubscriptionHelper.validate(upstream, subscription)) {
                upstream = subscription;

                // The downstream is handed this before requesting, because the request may emit
                // items synchronously.
                downstream.onSubscribe(this);

                // Demand is unbounded, since every item must be inspected before the answer can be
                // true.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T value) {
            if (done) {
                return;
            }

            boolean b;

            try {
                b = predicate.test(value);
            } catch (Throwable ex) {
                // Fatal errors are rethrown; other predicate failures cancel upstream and end the
                // result with that error.
                Exceptions.throwIfFatal(ex);
                upstream.cancel();
                upstream = SubscriptionHelper.CANCELLED;
                onError(ex);
                return;
            }
            // The first item that fails decides the result: for items 2, 4, 5 and an even-number
            // test, 5 cancels upstream and emits false.
            if (!b) {
                done = true;
                upstream.cancel();
                upstream = SubscriptionHelper.CANCELLED;
                downstream.onSuccess(false);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // The downstream already has its result, so a late error goes to the global plugin
                // handler instead.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            // An empty source reaches this point without testing anything, so it yields true.
            done = true;
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onSuccess(true);
        }
    }
}
