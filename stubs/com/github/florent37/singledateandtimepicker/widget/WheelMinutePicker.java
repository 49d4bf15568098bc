// Stand-in for com.github.florent37 (not served): the minute column.
package com.github.florent37.singledateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;

public class WheelMinutePicker extends WheelPicker {

    public WheelMinutePicker(Context context, AttributeSet attrs) {
        super(context, attrs, Calendar.MINUTE, "mm");
    }
}
