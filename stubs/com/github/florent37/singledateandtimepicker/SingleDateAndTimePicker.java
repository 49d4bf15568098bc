// Stand-in for com.github.florent37 (not served): a row of the Wheel*Picker columns that its layout holds, only the members this app calls.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.github.florent37.singledateandtimepicker.widget.WheelAmPmPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelHourPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelMonthPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SingleDateAndTimePicker extends LinearLayout {

    public interface OnDateChangedListener {
        void onDateChanged(String displayed, Date date);
    }

    private final List<OnDateChangedListener> listeners = new ArrayList<>();
    private final Calendar calendar = Calendar.getInstance();
    private String monthFormat = "MM";
    private boolean amPm;

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof WheelPicker) {
            WheelPicker wheel = (WheelPicker) child;
            wheel.setOnItemSelectedListener(index -> onWheelChanged(wheel));
            refresh();
        }
    }

    public void setMonthFormat(String format) {
        monthFormat = format;
        refresh();
    }

    public void setDefaultDate(Date date) {
        calendar.setTime(date);
        refresh();
    }

    public void setIsAmPm(boolean amPm) {
        this.amPm = amPm;
        refresh();
    }

    public void addOnDateChangedListener(OnDateChangedListener listener) {
        listeners.add(listener);
    }

    private void onWheelChanged(WheelPicker wheel) {
        wheel.apply(calendar);
        refresh();
        StringBuilder displayed = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof WheelPicker && child.getVisibility() == VISIBLE) {
                displayed.append(displayed.length() > 0 ? " " : "").append(((WheelPicker) child).getCurrentText());
            }
        }
        for (OnDateChangedListener listener : listeners) {
            listener.onDateChanged(displayed.toString(), calendar.getTime());
        }
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof WheelMonthPicker) {
                ((WheelPicker) child).setField(Calendar.MONTH, monthFormat);
            } else if (child instanceof WheelHourPicker) {
                ((WheelPicker) child).setField(amPm ? Calendar.HOUR : Calendar.HOUR_OF_DAY, amPm ? "hh" : "HH");
            } else if (child instanceof WheelAmPmPicker) {
                child.setVisibility(amPm ? VISIBLE : GONE);
            }
            if (child instanceof WheelPicker) {
                ((WheelPicker) child).show(calendar);
            }
        }
    }
}
