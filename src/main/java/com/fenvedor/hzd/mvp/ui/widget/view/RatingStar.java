package com.fenvedor.hzd.mvp.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.StarCallBack;

/**
 * 五颗星的评分：点第 n 颗星即评 n 分，开始为 1 分
 */
public class RatingStar extends LinearLayout {
    public static final int STAR_COUNT = 5;
    private int stars = 1;
    private String type;
    private StarCallBack starCallBack;

    public RatingStar(Context context) {
        this(context, null);
    }

    public RatingStar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            final int given = i + 1;
            ImageView star = new ImageView(context);
            star.setOnClickListener(v -> setStars(given));
            addView(star);
        }
        showStars();
    }

    public void setStarCallBack(String type, StarCallBack starCallBack) {
        this.type = type;
        this.starCallBack = starCallBack;
    }

    public int getStars() {
        return stars;
    }

    private void setStars(int given) {
        stars = given;
        showStars();
        if (starCallBack != null) {
            starCallBack.getStar(type, given);
        }
    }

    private void showStars() {
        for (int i = 0; i < STAR_COUNT; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < stars
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }
}
