/*
 * Turns an RxJava Maybe upstream into a value of any type R.
 */
package unnamed;

import io.reactivex.Maybe;

public interface MaybeConverter<T, R>
{

    public abstract R apply(Maybe<T> upstream);
}
