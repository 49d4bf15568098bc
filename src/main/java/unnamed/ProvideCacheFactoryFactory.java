/*
 * Dagger factory for Cache.Builder: get() pulls the Application from its provider and passes it to
 * the module's provideCacheFactory on every call, holding no instance, so any reuse depends on how
 * the binding is scoped.
 */
package unnamed;

import android.app.Application;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() delegates to module.provideCacheFactory with the provided Application.
 */
public final class ProvideCacheFactoryFactory implements Factory<Cache.Builder> {
  public final GlobalSettingsModule module;

  public final Provider<Application> applicationProvider;

  public ProvideCacheFactoryFactory(GlobalSettingsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache.Builder get() {
    return provideCacheFactory(module, applicationProvider.get());
  }

  /**
   * Same as the constructor, as a static entry point.
   */
  public static ProvideCacheFactoryFactory create(GlobalSettingsModule module, Provider<Application> applicationProvider) {
    return new ProvideCacheFactoryFactory(module, applicationProvider);
  }

  /**
   * Static so a caller holding a module and an Application can get the value without any Provider.
   */
  public static Cache.Builder provideCacheFactory(GlobalSettingsModule instance, Application application) {
    // A null from provideCacheFactory fails here with this message instead of propagating.
    return Preconditions.checkNotNull(instance.provideCacheFactory(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
