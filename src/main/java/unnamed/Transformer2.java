package unnamed;

/**
 * Maps a whole Upstream of T to a single result of type R.
 */
public interface Transformer2<T, R>
{

    public abstract R apply(Upstream<T> upstream);
}
