/*
 * Turns a Single's success value into a Boolean by testing it against a fixed value with a
 * supplied two-argument predicate. Each subscription subscribes the source with a new
 * ContainsObserver, which passes the Disposable and errors straight downstream and maps onSuccess
 * to the predicate's result.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public final class SingleContains<T> extends Single<Boolean> {

    public final SingleSource<T> source;

    public final Object value;

    public final BiPredicate<Object, Object> predicate;

    public SingleContains(SingleSource<T> source, Object value, BiPredicate<Object, Object> predicate) {
        super();
        this.source = source;
        this.value = value;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(SingleObserver<? super Boolean> observer) {
        source.subscribe(new ContainsObserver(observer));
    }

    public final class ContainsObserver implements SingleObserver<T> {

        public final SingleObserver<? super Boolean> downstream;

        public ContainsObserver(SingleObserver<? super Boolean> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T v) {
            boolean b;
            try {
                // Arguments are (source value, fixed value); a thrown exception that is not fatal
                // is sent as onError and no success follows, while fatal ones are rethrown by
                // throwIfFatal.
                b = predicate.test(v, value);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }

            downstream.onSuccess(b);

        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

    }

}
