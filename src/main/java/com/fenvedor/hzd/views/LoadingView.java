package com.fenvedor.hzd.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中：转圈和一行提示；showLoading(time) 到时自动隐藏
 */
public class LoadingView extends LinearLayout {

    private final TextView textView;
    private final Runnable hide = () -> setVisibility(GONE);

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        addView(new ProgressBar(context));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void showLoading() {
        removeCallbacks(hide);
        setVisibility(VISIBLE);
    }

    public void showLoading(long time) {
        showLoading();
        postDelayed(hide, time);
    }
}
