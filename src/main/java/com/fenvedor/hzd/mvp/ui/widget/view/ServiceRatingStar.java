package com.fenvedor.hzd.mvp.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

public class ServiceRatingStar extends RatingStar {

    public ServiceRatingStar(Context context) {
        super(context);
    }

    public ServiceRatingStar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
