package unnamed;

import androidx.annotation.Nullable;
import dagger.internal.Factory;

public final class RetrofitConfigProvider implements Factory<NetworkFactory.RetrofitConfigurator> {
  public final AppComponent module;

  public RetrofitConfigProvider(AppComponent module) {
    this.module = module;
  }

  @Override
  @Nullable
  public NetworkFactory.RetrofitConfigurator get() {
    return provideRetrofitConfiguration(module);
  }

  public static RetrofitConfigProvider create(AppComponent module) {
    return new RetrofitConfigProvider(module);
  }

  @Nullable
  public static NetworkFactory.RetrofitConfigurator provideRetrofitConfiguration(
      AppComponent instance) {
    return instance.retrofitConfiguration();
  }
}
