package com.fenvedor.hzd.mvp.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * {@link com.fenvedor.hzd.mvp.ui.widget.CustomViewPager} under the name some layouts and callers use.
 */
public class CustomViewPager extends com.fenvedor.hzd.mvp.ui.widget.CustomViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
