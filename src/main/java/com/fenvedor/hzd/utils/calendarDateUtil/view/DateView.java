package com.fenvedor.hzd.utils.calendarDateUtil.view;

import android.content.Context;
import android.icu.util.ChineseCalendar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.GridView;

import com.fenvedor.hzd.utils.calendarDateUtil.utils.CalendarDateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import unnamed.CalendarDay;
import unnamed.DateListAdapter;

/**
 * The current month as a 7-column grid; a tap on today or an earlier day selects it.
 */
public class DateView extends GridView {

    public interface OnSelectListener {
        void onSelected(CalendarDay date);
    }

    private static final String[] LUNAR_DAYS = {"初", "十", "廿", "三"};
    private static final String[] NUMBERS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private final DateListAdapter adapter;
    private OnSelectListener listener;

    public DateView(Context context) {
        this(context, null);
    }

    public DateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(7);
        adapter = new DateListAdapter(context);
        String today = CalendarDateUtil.getCurrDate("yyyy-MM-dd");
        adapter.setDateString(today);
        adapter.setData(month(today));
        setAdapter(adapter);
        setOnItemClickListener((parent, view, position, id) -> {
            CalendarDay day = adapter.getData().get(position);
            if (TextUtils.isEmpty(day.date) || (!day.isToday && !CalendarDateUtil.isDateOneBigger(today, day.date))) {
                return;
            }
            adapter.setSelectedPosition(position);
            if (listener != null) {
                listener.onSelected(day);
            }
        });
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    private static ArrayList<CalendarDay> month(String today) {
        ArrayList<CalendarDay> days = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 1; i < calendar.get(Calendar.DAY_OF_WEEK); i++) {
            days.add(new CalendarDay());
        }
        int count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= count; d++) {
            calendar.set(Calendar.DAY_OF_MONTH, d);
            CalendarDay day = new CalendarDay();
            day.date = String.format(Locale.US, "%1$tY-%1$tm-%1$td", calendar);
            day.day = String.valueOf(d);
            day.isToday = day.date.equals(today);
            ChineseCalendar lunar = new ChineseCalendar(calendar.getTime());
            int n = lunar.get(ChineseCalendar.DAY_OF_MONTH);
            day.lunarDate = n == 10 ? "初十" : n == 20 ? "二十" : n == 30 ? "三十" : LUNAR_DAYS[n / 10] + NUMBERS[n % 10];
            days.add(day);
        }
        return days;
    }
}
