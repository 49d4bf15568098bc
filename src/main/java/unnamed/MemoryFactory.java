/*
 * Dagger factory that, on every get, calls provideMemory on the held CacheConfigModule and returns
 * the ResponseCache, failing with the standard message when the module returns null. create is a
 * static shortcut for the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <h3>MemoryFactory</h3>
 * <p>
 * 提供 {@link ResponseCache} 的注入工厂
 */
public final class MemoryFactory implements Factory<ResponseCache> {
  public final CacheConfigModule module;

  public MemoryFactory(CacheConfigModule module) {
    this.module = module;
  }

  @Override
  public ResponseCache get() {
    return proxyProvideMemory(module);
  }

  public static MemoryFactory create(CacheConfigModule module) {
    return new MemoryFactory(module);
  }

  public static ResponseCache proxyProvideMemory(CacheConfigModule instance) {
    return Preconditions.checkNotNull(instance.provideMemory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
