package unnamed;

import androidx.annotation.Nullable;

/**
 * 图片加载的门面, 持有配置的 {@link ImageLoader} 策略 (默认 Glide)
 */
public final class ImageLoader2 {
    @Nullable
    public ImageLoader mStrategy;

    public ImageLoader2() {
    }
}
