package com.fenvedor.hzd.mvp.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

public class PackRatingStar extends RatingStar {

    public PackRatingStar(Context context) {
        super(context);
    }

    public PackRatingStar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
