// Stand-in for org.jaaksi.pickerview (not served): an hour/minute wheel picker, only the members this app calls.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePicker {

    private static final int TYPE_HOUR = 8;
    private static final int TYPE_MINUTE = 16;
    private static final int TYPE_12_HOUR = 128;

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    public interface Interceptor {
        void intercept(PickerView pickerView, LinearLayout.LayoutParams params);
    }

    public static class DefaultFormatter {
        public CharSequence format(TimePicker picker, int type, int index, long value) {
            if (type == TYPE_12_HOUR) {
                return value == 0 ? "上午" : "下午";
            }
            return String.valueOf(value);
        }
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private long selectedDate = System.currentTimeMillis();
        private Interceptor interceptor;
        private DefaultFormatter formatter = new DefaultFormatter();

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
        }

        public Builder setSelectedDate(long millis) {
            selectedDate = millis;
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public Builder setFormatter(DefaultFormatter formatter) {
            this.formatter = formatter;
            return this;
        }

        public TimePicker create() {
            return new TimePicker(this);
        }
    }

    private final Builder builder;
    private final LinearLayout view;
    private final Calendar calendar = Calendar.getInstance();
    private PickerView amPmColumn;
    private PickerView hourColumn;
    private PickerView minuteColumn;

    private TimePicker(Builder builder) {
        this.builder = builder;
        calendar.setTimeInMillis(builder.selectedDate);
        view = new LinearLayout(builder.context);
        new LinearLayout(builder.context).addView(view);
        boolean twelveHour = (builder.type & TYPE_12_HOUR) != 0;
        if (twelveHour) {
            amPmColumn = addColumn(TYPE_12_HOUR, 2, calendar.get(Calendar.AM_PM));
        }
        if ((builder.type & TYPE_HOUR) != 0) {
            hourColumn = twelveHour ? addColumn(TYPE_HOUR, 12, calendar.get(Calendar.HOUR))
                    : addColumn(TYPE_HOUR, 24, calendar.get(Calendar.HOUR_OF_DAY));
        }
        if ((builder.type & TYPE_MINUTE) != 0) {
            minuteColumn = addColumn(TYPE_MINUTE, 60, calendar.get(Calendar.MINUTE));
        }
    }

    private PickerView addColumn(int type, int count, int selected) {
        PickerView column = new PickerView(builder.context, null);
        column.setTag(type);
        List<CharSequence> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            items.add(builder.formatter.format(this, type, i, i));
        }
        column.setItems(items);
        column.setCurrentItem(selected);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        if (builder.interceptor != null) {
            builder.interceptor.intercept(column, params);
        }
        view.addView(column, params);
        return column;
    }

    public View view() {
        return view;
    }

    public void onConfirm() {
        if (amPmColumn != null) {
            calendar.set(Calendar.AM_PM, amPmColumn.getCurrentItem());
        }
        if (hourColumn != null) {
            calendar.set(amPmColumn != null ? Calendar.HOUR : Calendar.HOUR_OF_DAY, hourColumn.getCurrentItem());
        }
        if (minuteColumn != null) {
            calendar.set(Calendar.MINUTE, minuteColumn.getCurrentItem());
        }
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        builder.listener.onTimeSelect(this, calendar.getTime());
    }
}
