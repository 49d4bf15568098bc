// Stand-in for com.github.florent37 (not served): the month column.
package com.github.florent37.singledateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;

public class WheelMonthPicker extends WheelPicker {

    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs, Calendar.MONTH, "MM");
    }
}
