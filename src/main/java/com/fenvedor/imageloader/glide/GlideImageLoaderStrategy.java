package com.fenvedor.imageloader.glide;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import unnamed.ImageConfig;
import unnamed.ImageLoader;

/**
 * 用 Glide 加载图片的策略
 */
public class GlideImageLoaderStrategy implements ImageLoader<ImageConfig> {

    @Override
    public void loadImage(@Nullable Context context, @Nullable ImageConfig config) {
        if (context == null || config == null || config.imageView == null) {
            return;
        }
        Glide.with(context).load(config.url).into(config.imageView);
    }

    @Override
    public void clear(@Nullable Context context, @Nullable ImageConfig config) {
        if (context == null || config == null || config.imageView == null) {
            return;
        }
        Glide.with(context).clear(config.imageView);
    }
}
