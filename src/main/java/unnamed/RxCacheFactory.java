/*
 * Builds an RxCache for Dagger from four providers. get pulls one value from each provider on
 * every call and passes them through provideRxCache to NetworkFactory.createRxCache.
 * provideRxCache throws if that call returns null, and create is a static path equivalent to the
 * constructor.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import io.rx_cache2.internal.RxCache;

import java.io.File;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxCacheFactory implements Factory<RxCache> {
  public final Provider<Application> applicationProvider;

  public final Provider<NetworkFactory.RxCacheConfigurator> cacheConfigProvider;

  public final Provider<File> fileProvider;

  public final Provider<Gson> gsonProvider;

  public RxCacheFactory(
      Provider<Application> applicationProvider,
      Provider<NetworkFactory.RxCacheConfigurator> cacheConfigProvider,
      Provider<File> fileProvider,
      Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.cacheConfigProvider = cacheConfigProvider;
    this.fileProvider = fileProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RxCache get() {
    // Nothing is stored in this class, so each call reads all four providers again and asks
    // NetworkFactory for a cache.
    return provideRxCache(
        applicationProvider.get(), cacheConfigProvider.get(), fileProvider.get(), gsonProvider.get());
  }

  public static RxCacheFactory create(
      Provider<Application> applicationProvider,
      Provider<NetworkFactory.RxCacheConfigurator> cacheConfigProvider,
      Provider<File> fileProvider,
      Provider<Gson> gsonProvider) {
    return new RxCacheFactory(applicationProvider, cacheConfigProvider, fileProvider, gsonProvider);
  }

  public static RxCache provideRxCache(
      Application application,
      NetworkFactory.RxCacheConfigurator cacheConfig,
      File file,
      Gson gson) {
    // A null result throws NullPointerException carrying this message instead of being handed to
    // the caller.
    return Preconditions.checkNotNull(NetworkFactory.createRxCache(application, cacheConfig, file, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
