/*
 * Dagger factory that supplies the list of CacheEvictionInfo produced by
 * CacheConfigModule.provideMigrations. Each get asks the module again and nothing is cached here.
 * Preconditions.checkNotNull turns a null result into a NullPointerException carrying the given
 * message.
 */
package unnamed;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MigrationsProviderFactory implements Factory<List<CacheEvictionInfo>> {
  public final CacheConfigModule module;

  public MigrationsProviderFactory(CacheConfigModule module) {
    this.module = module;
  }

  @Override
  public List<CacheEvictionInfo> get() {
    return Preconditions.checkNotNull(
        module.provideMigrations(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps the module without calling it.
   */
  public static MigrationsProviderFactory create(CacheConfigModule module) {
    return new MigrationsProviderFactory(module);
  }

  /**
   * Proxies {@link CacheConfigModule#provideMigrations()}.
   */
  public static List<CacheEvictionInfo> proxyProvideMigrations(CacheConfigModule instance) {
    // Same check as get(), for callers that already hold a CacheConfigModule.
    return Preconditions.checkNotNull(
        instance.provideMigrations(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
