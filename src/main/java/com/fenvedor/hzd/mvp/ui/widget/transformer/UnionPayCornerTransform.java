/*
 * Glide bitmap transformation that rounds an image's corners with a radius given in dp, converted
 * to pixels using the system display density. transform draws the source through a clamped bitmap
 * shader into an ARGB_8888 bitmap of the same size, taken from the pool when possible. equals,
 * hashCode and the disk cache key all combine ID with the radius, so Glide's caches keep images
 * with different radii apart.
 */
package com.fenvedor.hzd.mvp.ui.widget.transformer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class UnionPayCornerTransform extends BitmapTransformation {
    private static final String ID = "com.fenvedor.hzd.mvp.ui.widget.transformer.UnionPayCornerTransform";

    /**
     * Corner radius in pixels for this instance.
     */
    private final float radius;

    /**
     * Uses a default radius of 4 dp.
     */
    public UnionPayCornerTransform(Context context) {
        this(context, 4);
    }

    public UnionPayCornerTransform(Context context, int dp) {
        // Uses the system density. For example, density 3 and 4 dp give a radius of 12 pixels.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The result keeps the source's dimensions regardless of outWidth and outHeight.
        return roundCrop(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Writes the radius as four float bytes, so keys differ exactly when equals does.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UnionPayCornerTransform && ((UnionPayCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(radius);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Reuses a pooled bitmap of the source size and creates a new one only when the pool
        // returns null.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config
                    .ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // Filling a rounded rectangle with the source shader copies the image everywhere except
        // the corner areas outside the radius.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }
}
