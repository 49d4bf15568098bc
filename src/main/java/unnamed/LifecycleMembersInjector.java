/*
 * Dagger members injector that fills the two ActivityLifecycleCallbacks fields of
 * AppLifecycleHolder. injectMembers asks each provider for an instance at call time and assigns it
 * through the static helpers. The helpers write the fields directly, so those fields must stay
 * accessible from this package.
 */
package unnamed;

import android.app.Application;
import dagger.MembersInjector;
import javax.inject.Provider;

/*
 * @描述 注入生命周期回调
 */
public final class LifecycleMembersInjector implements MembersInjector<AppLifecycleHolder> {
  public final Provider<Application.ActivityLifecycleCallbacks> activityLifecycleProvider;

  public final Provider<Application.ActivityLifecycleCallbacks> rxLifecycleProvider;

  public LifecycleMembersInjector(
      Provider<Application.ActivityLifecycleCallbacks> activityLifecycleProvider,
      Provider<Application.ActivityLifecycleCallbacks> rxLifecycleProvider) {
    this.activityLifecycleProvider = activityLifecycleProvider;
    this.rxLifecycleProvider = rxLifecycleProvider;
  }

  /**
   * Only stores the two providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<AppLifecycleHolder> create(
      Provider<Application.ActivityLifecycleCallbacks> activityLifecycleProvider,
      Provider<Application.ActivityLifecycleCallbacks> rxLifecycleProvider) {
    return new LifecycleMembersInjector(activityLifecycleProvider, rxLifecycleProvider);
  }

  @Override
  public void injectMembers(AppLifecycleHolder instance) {
    // The providers are queried on every injection, so whether repeated calls share one callbacks
    // object depends on how the providers are scoped.
    injectMActivityLifecycle(instance, activityLifecycleProvider.get());
    injectMActivityLifecycleForRxLifecycle(instance, rxLifecycleProvider.get());
  }

  public static void injectMActivityLifecycle(AppLifecycleHolder instance,
      Application.ActivityLifecycleCallbacks mActivityLifecycle) {
    instance.mActivityLifecycle = mActivityLifecycle;
  }

  public static void injectMActivityLifecycleForRxLifecycle(AppLifecycleHolder instance,
      Application.ActivityLifecycleCallbacks mActivityLifecycleForRxLifecycle) {
    instance.mActivityLifecycleForRxLifecycle = mActivityLifecycleForRxLifecycle;
  }
}
