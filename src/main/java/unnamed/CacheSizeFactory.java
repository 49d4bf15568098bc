package unnamed;

/**
 * Exposes the module's persistence cache limit as an injectable Integer.
 */
public final class CacheSizeFactory implements InjectFactory<Integer> {
    public final CacheConfigModule module;

    public CacheSizeFactory(CacheConfigModule cacheConfigModule) {
        this.module = cacheConfigModule;
    }

    /**
     * Applies the same null check as get(), for callers that hold a module rather than this
     * factory.
     */
    public static Integer proxyMaxMbPersistenceCache(CacheConfigModule cacheConfigModule) {
        return Preconditions3.checkNotNull(cacheConfigModule.maxMbPersistenceCache(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Integer get() {
        return Preconditions3.checkNotNull(this.module.maxMbPersistenceCache(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CacheSizeFactory create(CacheConfigModule cacheConfigModule) {
        return new CacheSizeFactory(cacheConfigModule);
    }
}
