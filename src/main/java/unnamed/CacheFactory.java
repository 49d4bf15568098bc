/*
 * Supplies CacheStore objects for dagger. Each get() call asks the file, CacheRepository and
 * JsonSerializer providers for one value each, in that order, and passes them to a new CacheStore;
 * create is a static alternative to the constructor.
 */
package unnamed;

import java.io.File;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CacheFactory implements Factory<CacheStore> {
  public final Provider<File> fileProvider;

  public final Provider<CacheRepository> configProvider;

  public final Provider<JsonSerializer> serializerProvider;

  public CacheFactory(
      Provider<File> fileProvider,
      Provider<CacheRepository> configProvider,
      Provider<JsonSerializer> serializerProvider) {
    this.fileProvider = fileProvider;
    this.configProvider = configProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public CacheStore get() {
    return new CacheStore(
        fileProvider.get(), configProvider.get(), serializerProvider.get());
  }

  public static CacheFactory create(
      Provider<File> fileProvider,
      Provider<CacheRepository> configProvider,
      Provider<JsonSerializer> serializerProvider) {
    return new CacheFactory(fileProvider, configProvider, serializerProvider);
  }
}
