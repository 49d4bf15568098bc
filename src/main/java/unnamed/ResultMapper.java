/*
 * Maps an ApiResult holding a T to a value of type R.
 */
package unnamed;

public interface ResultMapper<T, R> {
    R apply(ApiResult<T> result);
}
