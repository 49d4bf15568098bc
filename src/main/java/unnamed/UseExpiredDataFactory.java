/*
 * Dagger factory that supplies the Boolean from
 * CacheConfigModule.useExpiredDataIfLoaderNotAvailable. get and the static proxy both call the
 * module afresh each time. Preconditions.checkNotNull throws a NullPointerException with the given
 * message if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/*
 * @描述 缓存配置模块工厂类
 */
public final class UseExpiredDataFactory implements Factory<Boolean> {
    public final CacheConfigModule module;

    public UseExpiredDataFactory(CacheConfigModule module) {
        this.module = module;
    }

    public static UseExpiredDataFactory create(CacheConfigModule module) {
        return new UseExpiredDataFactory(module);
    }

    public static Boolean proxyUseExpiredDataIfLoaderNotAvailable(CacheConfigModule instance) {
        return Preconditions.checkNotNull(instance.useExpiredDataIfLoaderNotAvailable(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Boolean get() {
        return Preconditions.checkNotNull(module.useExpiredDataIfLoaderNotAvailable(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
