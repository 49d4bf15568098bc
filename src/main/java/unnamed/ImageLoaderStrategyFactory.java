/*
 * Dagger factory that supplies the image loader held by a GlobalSettingsModule. get delegates to
 * the static provider, which reads the module's imageLoaderStrategy field on every call and may
 * return null, hence the Nullable marks.
 */
package unnamed;

import androidx.annotation.Nullable;
import dagger.internal.Factory;

public final class ImageLoaderStrategyFactory implements Factory<ImageLoader> {
  public final GlobalSettingsModule module;

  public ImageLoaderStrategyFactory(GlobalSettingsModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public ImageLoader get() {
    return provideImageLoaderStrategy(module);
  }

  public static ImageLoaderStrategyFactory create(GlobalSettingsModule module) {
    return new ImageLoaderStrategyFactory(module);
  }

  @Nullable
  public static ImageLoader provideImageLoaderStrategy(GlobalSettingsModule module) {
    return module.imageLoaderStrategy;
  }
}
