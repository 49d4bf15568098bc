package unnamed;

import android.app.Application;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() delegates to module.c with the provided Application.
 */
public final class ProvideCacheFactoryFactory implements Factory<j30.a> {
  public final m10 module;

  public final Provider<Application> applicationProvider;

  public ProvideCacheFactoryFactory(m10 module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public j30.a get() {
    return provideCacheFactory(module, applicationProvider.get());
  }

  public static ProvideCacheFactoryFactory create(m10 module, Provider<Application> applicationProvider) {
    return new ProvideCacheFactoryFactory(module, applicationProvider);
  }

  public static j30.a provideCacheFactory(m10 instance, Application application) {
    // A null from c fails here with this message instead of propagating.
    return Preconditions.checkNotNull(instance.c(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
