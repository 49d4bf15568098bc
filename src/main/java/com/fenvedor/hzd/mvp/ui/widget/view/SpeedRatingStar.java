package com.fenvedor.hzd.mvp.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

public class SpeedRatingStar extends RatingStar {

    public SpeedRatingStar(Context context) {
        super(context);
    }

    public SpeedRatingStar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
