/*
 * Supplies the encryption key string from a CacheConfigModule, calling the module's provider
 * method again on each request and refusing a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EncryptKeyFactory implements Factory<String> {
  public final CacheConfigModule module;

  public EncryptKeyFactory(CacheConfigModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Nothing is cached here, so every get() asks the module afresh.
    return proxyProvideEncryptKey(module);
  }

  public static EncryptKeyFactory create(CacheConfigModule module) {
    return new EncryptKeyFactory(module);
  }

  public static String proxyProvideEncryptKey(CacheConfigModule instance) {
    // A null key makes checkNotNull throw a NullPointerException carrying this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideEncryptKey(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
