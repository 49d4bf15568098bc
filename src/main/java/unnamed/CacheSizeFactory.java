/*
 * Dagger factory that supplies the Integer returned by CacheConfigModule.maxMbPersistenceCache.
 * Both get and the static proxy method call the module on every call and throw
 * NullPointerException through checkNotNull if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheSizeFactory implements Factory<Integer> {
    public final CacheConfigModule module;

    public CacheSizeFactory(CacheConfigModule cacheConfigModule) {
        this.module = cacheConfigModule;
    }

    public static Integer proxyMaxMbPersistenceCache(CacheConfigModule cacheConfigModule) {
        return Preconditions.checkNotNull(cacheConfigModule.maxMbPersistenceCache(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Integer get() {
        return Preconditions.checkNotNull(this.module.maxMbPersistenceCache(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CacheSizeFactory create(CacheConfigModule cacheConfigModule) {
        return new CacheSizeFactory(cacheConfigModule);
    }
}
