package unnamed;

/**
 * The shared work pool under its older name; every method is {@link ThreadPoolManager3}'s.
 */
public final class ThreadPoolManager extends ThreadPoolManager3 {
    private ThreadPoolManager() {
    }
}
