package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * 图片加载的门面, 持有配置的 {@link ImageLoader} 策略 (默认 Glide)
 */
public final class ImageLoader2 implements ImageLoader<ImageConfig> {
    @Nullable
    public ImageLoader mStrategy;

    public ImageLoader2() {
    }

    @Override
    public void loadImage(@Nullable Context context, @Nullable ImageConfig config) {
        if (mStrategy != null) {
            mStrategy.loadImage(context, config);
        }
    }

    @Override
    public void clear(@Nullable Context context, @Nullable ImageConfig config) {
        if (mStrategy != null) {
            mStrategy.clear(context, config);
        }
    }
}
