package unnamed;

import io.reactivex.internal.functions.ObjectHelper;

/**
 * Hands each subscribing Observer to an operator and subscribes the Observer
 * the operator returns to the upstream source.
 *
 * @param <R> the output value type
 * @param <T> the original value type
 */
public final class ObservableLift<R, T> extends AbstractObservableWithUpstream<T, R> {
    /** The operator to apply to the source. */
    public final ObservableOperator<? extends R, ? super T> operator;

    public ObservableLift(ObservableSource<T> source, ObservableOperator<? extends R, ? super T> operator) {
        super(source);
        this.operator = operator;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void subscribeActual(Observer<? super R> o) {
        Observer<? super T> hook;
        // A null Observer from the operator throws NullPointerException from requireNonNull, which
        // is rethrown unchanged below.
        try {
            hook = ObjectHelper.requireNonNull(operator.apply(o), "Operator " + operator + " returned a null Observer");
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // report the failure globally, then rethrow it wrapped in a NullPointerException
            RxJavaPlugins.onError(e);

            // initCause keeps the real failure attached to the wrapper.
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        // Reached only when the operator returned a non-null Observer.
        source.subscribe(hook);
    }
}
