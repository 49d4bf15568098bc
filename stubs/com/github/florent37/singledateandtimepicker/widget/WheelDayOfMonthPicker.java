// Stand-in for com.github.florent37 (not served): the day-of-month column.
package com.github.florent37.singledateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;

public class WheelDayOfMonthPicker extends WheelPicker {

    public WheelDayOfMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs, Calendar.DAY_OF_MONTH, "dd");
    }
}
