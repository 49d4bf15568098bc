// Stand-in for com.github.florent37 (not served): the AM/PM column.
package com.github.florent37.singledateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;

public class WheelAmPmPicker extends WheelPicker {

    public WheelAmPmPicker(Context context, AttributeSet attrs) {
        super(context, attrs, Calendar.AM_PM, "a");
    }
}
