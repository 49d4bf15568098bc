package unnamed;

/**
 * Turns a whole Observable2 of T into a single result of type R.
 */
public interface ObservableFunction<T, R> {
    R apply(Observable2<T> observable);
}
