/*
 * Glide bitmap transformation that rounds an image's corners by a fixed radius, keeping the
 * source's full width and height. The radius is fixed at construction from the system display
 * density. The radius is also part of the disk cache key, so each radius gets its own cache entry.
 */
package com.fenvedor.hzd.transformer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class UnionPayCornerTransform extends BitmapTransformation {

    /**
     * Corner radius in pixels for this instance. For example, density 3.0 with the default 4 dp
     * gives 12 px.
     */
    private float radius = 0f;
    public UnionPayCornerTransform(Context context) {
        this(context, 4);
    }

    public UnionPayCornerTransform(Context context, int dp) {

        // The density comes from the system resources, and the passed Context is not read.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Reuses a pooled bitmap of the same size when Glide has one, and allocates a new bitmap
        // otherwise.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader paints the source pixels into the shape. Because the rounded rect
        // covers the whole bitmap, only the corners outside the radius stay transparent.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the result keeps the source size.
        return roundCrop(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Adding the radius to the class name keeps, for example, 12 px and 6 px versions of one
        // image apart in the disk cache.
        messageDigest.update((getClass().getName() + radius).getBytes(CHARSET));
    }
}
