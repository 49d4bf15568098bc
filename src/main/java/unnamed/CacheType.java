package unnamed;

/**
 * 框架中各处缓存的种类与容量
 */
public enum CacheType {
    /** 全局共享参数 */
    PARAMS(500),
    /** 每个 Activity 自己的缓存 */
    ACTIVITY_CACHE(80),
    /** 每个 Fragment 自己的缓存 */
    FRAGMENT_CACHE(80);

    public final int maxSize;

    CacheType(int maxSize) {
        this.maxSize = maxSize;
    }
}
