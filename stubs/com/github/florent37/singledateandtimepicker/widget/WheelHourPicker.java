// Stand-in for com.github.florent37 (not served): the hour column.
package com.github.florent37.singledateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;

public class WheelHourPicker extends WheelPicker {

    public WheelHourPicker(Context context, AttributeSet attrs) {
        super(context, attrs, Calendar.HOUR_OF_DAY, "HH");
    }
}
