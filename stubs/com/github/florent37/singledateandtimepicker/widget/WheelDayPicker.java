// Stand-in for com.github.florent37 (not served): the column of the year's days.
package com.github.florent37.singledateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;

public class WheelDayPicker extends WheelPicker {

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs, Calendar.DAY_OF_YEAR, "MM-dd EEE");
    }
}
