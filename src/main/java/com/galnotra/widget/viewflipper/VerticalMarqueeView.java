package com.galnotra.widget.viewflipper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 竖直轮播的单行文字: 每条文字一个 TextView, 多于一条时轮流显示
 */
public class VerticalMarqueeView extends ViewFlipper {

    public VerticalMarqueeView(Context context) {
        this(context, null);
    }

    public VerticalMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void startWithList(List<String> texts) {
        stopFlipping();
        removeAllViews();
        if (texts == null) {
            return;
        }
        for (String text : texts) {
            TextView textView = new TextView(getContext());
            textView.setSingleLine(true);
            textView.setText(text);
            addView(textView);
        }
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
