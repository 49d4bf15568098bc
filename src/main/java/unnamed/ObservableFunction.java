package unnamed;

import io.reactivex.Single;

/**
 * Turns a whole Single of T into a single result of type R.
 */
public interface ObservableFunction<T, R> {
    R apply(Single<T> observable);
}
