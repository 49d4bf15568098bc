package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Both methods take a nullable context and config, so implementations must handle either being
 * absent.
 */
public interface ImageLoader<T extends ImageConfig> {

    /**
     * 加载图片
     *
     * @param context 上下文
     * @param config  配置信息
     */
    void loadImage(@Nullable Context context, @Nullable T config);

    /**
     * 清除图片
     *
     * @param context 上下文
     * @param config  配置信息
     */
    void clear(@Nullable Context context, @Nullable T config);
}
