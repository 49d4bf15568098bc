// Stand-in for com.github.florent37 (not served): a wheel over one Calendar field, the base of the Wheel*Picker columns.
package com.github.florent37.singledateandtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.contrarywind.view.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public abstract class WheelPicker extends WheelView {

    private int field;
    private String pattern;
    private int min;

    protected WheelPicker(Context context, AttributeSet attrs, int field, String pattern) {
        super(context, attrs);
        setField(field, pattern);
    }

    public void setField(int field, String pattern) {
        this.field = field;
        this.pattern = pattern;
    }

    protected int low(Calendar calendar) {
        return calendar.getActualMinimum(field);
    }

    protected int high(Calendar calendar) {
        return calendar.getActualMaximum(field);
    }

    public void show(Calendar calendar) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        Calendar label = (Calendar) calendar.clone();
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            label.set(Calendar.DAY_OF_MONTH, 1);
        }
        min = low(calendar);
        List<String> items = new ArrayList<>();
        for (int value = min; value <= high(calendar); value++) {
            label.set(field, value);
            items.add(format.format(label.getTime()));
        }
        setItems(items);
        setCurrentItem(calendar.get(field) - min);
    }

    public void apply(Calendar calendar) {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        boolean keepsDay = field == Calendar.YEAR || field == Calendar.MONTH;
        if (keepsDay) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        calendar.set(field, min + getCurrentItem());
        if (keepsDay) {
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }
}
