/*
 * Scales ViewPager pages and can fade them by their distance from the centre. The centred page is
 * full size and fully opaque. Pages shrink linearly to 0.85 and fade toward the minimum alpha as
 * they reach one page away. Pages further off stay at those minimum values.
 */
package com.fenvedor.hzd.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class UnionPayZoomPageTransformer implements ViewPager.PageTransformer {


    private static final float MAX_SCALE = 1.0f;
    private static final float MIN_SCALE = 0.85f;
    /**
     * Defaults to 1.0, which turns fading off. Only the float constructor gives a lower value.
     */
    private float MIN_ALPHA = 1.0f;

    public UnionPayZoomPageTransformer() {
    }

    public UnionPayZoomPageTransformer(float alpha) {
        MIN_ALPHA = alpha;
    }

    @Override
    public void transformPage(View view, float position) {
        if (position < -1) {  // [-Infinity,-1)
            // This page is way off-screen to the left.  (左侧)

            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
            view.setAlpha(MIN_ALPHA);

        } else if (position < 1) { // [-1,1)

            // Linear in distance: position 0.5 gives 0.85 + 0.5 × 0.15 = 0.925, and position 0
            // gives 1.0.
            float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
            if (position > 0) {
                view.setTranslationX(-scaleFactor);
            } else if (position < 0) {
                view.setTranslationX(scaleFactor);
            }
            view.setScaleY(scaleFactor);
            view.setScaleX(scaleFactor);

            // For example, with MIN_ALPHA 0.5 and position 0.5, alpha is 0.5 + 0.5 × 0.5 = 0.75.
            float a = MIN_ALPHA + (1 - MIN_ALPHA) * (1 - Math.abs(position));
            view.setAlpha(a);

        } else { // [1,+Infinity)
            // This page is way off-screen to the right.  (右侧)
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
            view.setAlpha(MIN_ALPHA);
        }
    }
}
