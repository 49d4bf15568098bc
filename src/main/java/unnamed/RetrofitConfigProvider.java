/*
 * Dagger factory that hands out the RetrofitConfigurator stored in
 * GlobalSettingsModule.retrofitConfiguration. get and provideRetrofitConfiguration are both
 * @Nullable and return the field unchanged, so a module without a configurator yields null rather
 * than an error.
 */
package unnamed;

import androidx.annotation.Nullable;
import dagger.internal.Factory;

public final class RetrofitConfigProvider implements Factory<NetworkFactory.RetrofitConfigurator> {
  public final GlobalSettingsModule module;

  public RetrofitConfigProvider(GlobalSettingsModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public NetworkFactory.RetrofitConfigurator get() {
    return provideRetrofitConfiguration(module);
  }

  public static RetrofitConfigProvider create(GlobalSettingsModule module) {
    return new RetrofitConfigProvider(module);
  }

  @Nullable
  public static NetworkFactory.RetrofitConfigurator provideRetrofitConfiguration(
      GlobalSettingsModule instance) {
    return instance.retrofitConfiguration;
  }
}
