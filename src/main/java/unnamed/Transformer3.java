/*
 * Function that turns an upstream source of T into a result of type R.
 */
package unnamed;

public interface Transformer3<T, R> {
    R apply(UpstreamSource<T> upstream);
}
