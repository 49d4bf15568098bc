/*
 * Dagger factory that supplies the AppManager: get takes the Application from the injected
 * provider and passes it to AppModuleConfig.initAppManager. provideAppManager rejects a null
 * result with Preconditions.checkNotNull, so a null AppManager fails at injection time.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppManagerProvider implements Factory<AppManager> {
  public final Provider<Application> applicationProvider;

  public AppManagerProvider(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppManager get() {
    return provideAppManager(applicationProvider.get());
  }

  public static AppManagerProvider create(Provider<Application> applicationProvider) {
    return new AppManagerProvider(applicationProvider);
  }

  public static AppManager provideAppManager(Application application) {
    return Preconditions.checkNotNull(AppModuleConfig.initAppManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
