package com.galnotra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.galnotra.widget.databinding.WidgetToolbarBinding;

/**
 * 标题栏：返回、标题、右侧文字
 */
public class CustomToolBar extends FrameLayout {
    public final WidgetToolbarBinding binding;

    public CustomToolBar(Context context) {
        this(context, null);
    }

    public CustomToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = WidgetToolbarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void setBackListener(View.OnClickListener listener) {
        binding.tvBack.setOnClickListener(listener);
    }
}
