package unnamed;

/**
 * Injects the members of an instance of T.
 */
public interface TypedProvider<T>
{
    void injectMembers(Object instance);
}
