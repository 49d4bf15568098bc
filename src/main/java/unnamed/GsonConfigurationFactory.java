/*
 * Dagger factory that reads the GsonConfigurator held by a GlobalSettingsModule; get() and the
 * static provider both return the module's gsonConfiguration field as it is, null included.
 */
package unnamed;

import androidx.annotation.Nullable;
import dagger.internal.Factory;

/**
 * Provider that asks GlobalSettingsModule for the GsonConfigurator on every get() call. The result may be
 * null.
 */
public final class GsonConfigurationFactory implements Factory<AppModuleConfig.GsonConfigurator> {
   /**
    * Kept for the factory's lifetime, so each get() reads the module's current field value.
    */
   public final GlobalSettingsModule module;

   public GsonConfigurationFactory(GlobalSettingsModule module) {
      this.module = module;
   }

   @Override
   @Nullable
   public AppModuleConfig.GsonConfigurator get() {
      return provideGsonConfiguration(this.module);
   }

   public static GsonConfigurationFactory create(GlobalSettingsModule module) {
      return new GsonConfigurationFactory(module);
   }

   @Nullable
   public static AppModuleConfig.GsonConfigurator provideGsonConfiguration(GlobalSettingsModule module) {
      return module.gsonConfiguration;
   }
}
