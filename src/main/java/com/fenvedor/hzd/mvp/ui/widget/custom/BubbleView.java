package com.fenvedor.hzd.mvp.ui.widget.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text bubble of a map marker's info window: white rounded box, dark text.
 */
public class BubbleView extends AppCompatTextView {

    public BubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12f);
        setBackground(background);
        setTextColor(Color.parseColor("#333333"));
        setGravity(Gravity.CENTER);
        setPadding(24, 12, 24, 12);
    }
}
