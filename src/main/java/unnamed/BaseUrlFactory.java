package unnamed;

import okhttp3.HttpUrl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the base HttpUrl from the module. A null value throws here instead of being injected.
 */
public final class BaseUrlFactory implements Factory<HttpUrl> {
  public final AppComponent module;

  public BaseUrlFactory(AppComponent module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return provideBaseUrl(module);
  }

  public static BaseUrlFactory create(AppComponent module) {
    return new BaseUrlFactory(module);
  }

  public static HttpUrl provideBaseUrl(AppComponent instance) {
    return Preconditions.checkNotNull(instance.baseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
