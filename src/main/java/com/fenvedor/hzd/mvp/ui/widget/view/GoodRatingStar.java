package com.fenvedor.hzd.mvp.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

public class GoodRatingStar extends RatingStar {

    public GoodRatingStar(Context context) {
        super(context);
    }

    public GoodRatingStar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
