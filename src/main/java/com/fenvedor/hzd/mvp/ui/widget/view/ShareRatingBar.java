package com.fenvedor.hzd.mvp.ui.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 分享卡片上的评分星级: 五颗星, 整星、半星、空星三种图
 */
public class ShareRatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;
    private final Drawable starFillDrawable;
    private final Drawable starEmptyDrawable;
    private Drawable starHalfDrawable;
    private float star;

    public ShareRatingBar(Context context) {
        this(context, null);
    }

    public ShareRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        starFillDrawable = context.getDrawable(android.R.drawable.btn_star_big_on);
        starEmptyDrawable = context.getDrawable(android.R.drawable.btn_star_big_off);
        starHalfDrawable = starFillDrawable;
        for (int i = 0; i < STAR_COUNT; i++) {
            addView(new ImageView(context));
        }
        setStar(0);
    }

    public void setStarHalfDrawable(Drawable starHalfDrawable) {
        this.starHalfDrawable = starHalfDrawable;
        setStar(star);
    }

    /**
     * Whole stars are filled, a remaining fraction shows the half star, the rest are empty.
     */
    public void setStar(float star) {
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        int full = (int) this.star;
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView view = (ImageView) getChildAt(i);
            if (i < full) {
                view.setImageDrawable(starFillDrawable);
            } else if (i == full && this.star > full) {
                view.setImageDrawable(starHalfDrawable);
            } else {
                view.setImageDrawable(starEmptyDrawable);
            }
        }
    }
}
