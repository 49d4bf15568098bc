package unnamed;

/**
 * Subscribes the observer straight to source, with no operators in between.
 */
public final class SourceObservable<T> extends wc1<T> {

    public final cd1<T> source;

    public SourceObservable(cd1<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(zc1<? super T> observer) {
        source.subscribe(observer);
    }
}
