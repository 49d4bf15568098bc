/*
 * Dagger factory that supplies an HttpUrl: get delegates to the static provideBaseUrl, which
 * returns the module's baseUrl field. If that field is null, Preconditions.checkNotNull throws a
 * NullPointerException with the given message.
 */
package unnamed;

import okhttp3.HttpUrl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUrlFactory implements Factory<HttpUrl> {
  public final GlobalSettingsModule module;

  public BaseUrlFactory(GlobalSettingsModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return provideBaseUrl(module);
  }

  public static BaseUrlFactory create(GlobalSettingsModule module) {
    return new BaseUrlFactory(module);
  }

  public static HttpUrl provideBaseUrl(GlobalSettingsModule instance) {
    return Preconditions.checkNotNull(instance.baseUrl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
