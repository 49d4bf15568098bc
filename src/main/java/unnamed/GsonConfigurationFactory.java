package unnamed;

import androidx.annotation.Nullable;
import dagger.internal.Factory;

/**
 * Provider that asks AppComponent for the GsonConfigurator on every get() call. The result may be
 * null.
 */
public final class GsonConfigurationFactory implements Factory<AppModule.GsonConfigurator> {
   public final AppComponent module;

   public GsonConfigurationFactory(AppComponent module) {
      this.module = module;
   }

   @Override
   @Nullable
   public AppModule.GsonConfigurator get() {
      return provideGsonConfiguration(this.module);
   }

   public static GsonConfigurationFactory create(AppComponent module) {
      return new GsonConfigurationFactory(module);
   }

   @Nullable
   public static AppModule.GsonConfigurator provideGsonConfiguration(AppComponent module) {
      return module.provideGsonConfiguration();
   }
}
