/*
 * ViewPager page transformer that shrinks and fades pages as they move away from the centre. Pages
 * at or beyond one page width away sit at scale 0.85 with MIN_ALPHA, and the centred page is drawn
 * at full size and opacity. With the default MIN_ALPHA of 1, pages only scale and never fade.
 */
package com.fenvedor.hzd.mvp.ui.widget.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class UnionPayZoomPageTransformer implements ViewPager.PageTransformer {

    public static final float MIN_SCALE = 0.85f;
    public float MIN_ALPHA = 1.0f;
    public static final float MAX_SCALE = 1.0f;

    public UnionPayZoomPageTransformer(float alpha) {
        this.MIN_ALPHA = alpha;
    }

    public UnionPayZoomPageTransformer() {
    }

    @Override
    public void transformPage(View page, float position) {
        if (position < -1) {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            page.setAlpha(MIN_ALPHA);
        } else if (position < 1) {
            // Interpolates linearly on the distance from the centre. Position 0.5 gives a scale of
            // 0.85 + 0.5 × 0.15 = 0.925, and with MIN_ALPHA 0.6 an alpha of 0.6 + 0.4 × 0.5 = 0.8.
            // Side pages are shifted by scaleFactor pixels toward the centre.
            float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
            if (position > 0) {
                page.setTranslationX(-scaleFactor);
            } else if (position < 0) {
                page.setTranslationX(scaleFactor);
            }
            page.setScaleY(scaleFactor);
            page.setScaleX(scaleFactor);
            page.setAlpha(MIN_ALPHA + (1 - MIN_ALPHA) * (1 - Math.abs(position)));
        } else {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            page.setAlpha(MIN_ALPHA);
        }
    }
}
