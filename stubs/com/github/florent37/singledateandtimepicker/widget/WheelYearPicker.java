// Stand-in for com.github.florent37 (not served): the year column.
package com.github.florent37.singledateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;

public class WheelYearPicker extends WheelPicker {

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs, Calendar.YEAR, "yyyy");
    }

    @Override
    protected int low(Calendar calendar) {
        return 1900;
    }

    @Override
    protected int high(Calendar calendar) {
        return 2100;
    }
}
