// Stand-in for com.bigkoo.pickerview (not served): a bottom sheet of date/time wheels, only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final TimePickerBuilder options;
    private final FrameLayout root;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] values = new int[6];
    private final int[] lows = new int[6];
    private final int[] start;
    private final int[] end;
    private Dialog dialog;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        start = options.startDate != null ? fields(options.startDate) : new int[]{1900, 0, 1, 0, 0, 0};
        end = options.endDate != null ? fields(options.endDate) : new int[]{2100, 11, 31, 23, 59, 59};
        System.arraycopy(fields(options.date != null ? options.date : Calendar.getInstance()), 0, values, 0, 6);

        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.titleBgColor);
        TextView cancel = text(options.cancelText, options.cancelColor, 16);
        TextView title = text(options.titleText, options.titleColor, options.titleSize);
        TextView submit = text(options.submitText, options.submitColor, 16);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);

        LinearLayout row = new LinearLayout(options.context);
        row.setBackgroundColor(options.bgColor);
        for (int i = 0; i < 6; i++) {
            if (options.type[i]) {
                int column = i;
                wheels[i] = new WheelView(options.context, null);
                wheels[i].setIsCirculation(options.cyclic);
                wheels[i].setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        options.contentTextSize, options.context.getResources().getDisplayMetrics()));
                wheels[i].setOnItemSelectedListener(index -> {
                    values[column] = lows[column] + index;
                    refresh();
                });
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        refresh();

        LinearLayout content = new LinearLayout(options.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setClickable(true);
        content.addView(bar);
        content.addView(row);
        root = new FrameLayout(options.context);
        if (!options.dialog) {
            root.setBackgroundColor(0x60000000);
        }
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        root.setOnClickListener(v -> {
            if (options.outSideCancelable) {
                dismiss();
            }
        });
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            Calendar date = Calendar.getInstance();
            date.clear();
            date.set(values[0], values[1], values[2], values[3], values[4], values[5]);
            options.listener.onTimeSelect(date.getTime(), v);
            dismiss();
        });
    }

    public void show() {
        if (options.dialog) {
            dialog = new Dialog(options.context);
            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(options.outSideCancelable);
            dialog.show();
        } else if (root.getParent() == null) {
            ViewGroup decor = ((Activity) options.context).findViewById(android.R.id.content);
            decor.addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }

    private void refresh() {
        Calendar month = Calendar.getInstance();
        month.clear();
        for (int i = 0; i < 6; i++) {
            int low = i == 0 ? start[0] : Math.max(month.getActualMinimum(FIELDS[i]), sameAs(start, i) ? start[i] : 0);
            int high = i == 0 ? end[0] : Math.min(month.getActualMaximum(FIELDS[i]), sameAs(end, i) ? end[i] : Integer.MAX_VALUE);
            values[i] = Math.max(low, Math.min(high, values[i]));
            lows[i] = low;
            if (i < 2) {
                month.set(FIELDS[i], values[i]);
            }
            if (wheels[i] != null) {
                List<String> items = new ArrayList<>();
                for (int value = low; value <= high; value++) {
                    items.add((i == 1 ? value + 1 : value) + UNITS[i]);
                }
                wheels[i].setItems(items);
                wheels[i].setCurrentItem(values[i] - low);
            }
        }
    }

    private boolean sameAs(int[] bound, int count) {
        for (int i = 0; i < count; i++) {
            if (bound[i] != values[i]) {
                return false;
            }
        }
        return true;
    }

    private TextView text(String text, int color, int sizeSp) {
        TextView view = new TextView(options.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(sizeSp);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private static int[] fields(Calendar calendar) {
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = calendar.get(FIELDS[i]);
        }
        return values;
    }
}
