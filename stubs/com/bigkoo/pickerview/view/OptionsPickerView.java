// Stand-in for com.bigkoo.pickerview (not served): a bottom sheet with one options wheel, only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder options;
    private final FrameLayout root;
    private final WheelView wheel;
    private int selected;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
        selected = options.selectOption;
        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.titleBgColor);
        TextView cancel = text(options.cancelText, options.cancelColor, 16);
        TextView title = text(options.titleText, options.titleColor, options.titleSize);
        TextView submit = text(options.submitText, options.submitColor, 16);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        wheel = new WheelView(options.context, null);
        wheel.setBackgroundColor(options.bgColor);
        wheel.setTextColors(options.textColorCenter, 0xFFA8A8A8);
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                options.contentTextSize, options.context.getResources().getDisplayMetrics()));
        wheel.setOnItemSelectedListener(index -> {
            selected = index;
            if (options.changeListener != null) {
                options.changeListener.onOptionsSelectChanged(index, 0, 0);
            }
        });
        LinearLayout content = new LinearLayout(options.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setClickable(true);
        content.addView(bar);
        content.addView(wheel);
        root = new FrameLayout(options.context);
        root.setBackgroundColor(0x60000000);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        root.setOnClickListener(v -> dismiss());
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            options.listener.onOptionsSelect(selected, 0, 0, v);
            dismiss();
        });
    }

    public void setPicker(List<T> items) {
        List<String> texts = new ArrayList<>();
        for (T item : items) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        wheel.setItems(texts);
        selected = Math.max(0, Math.min(selected, items.size() - 1));
        wheel.setCurrentItem(selected);
    }

    public void show() {
        if (root.getParent() == null) {
            ViewGroup decor = ((Activity) options.context).findViewById(android.R.id.content);
            decor.addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private void dismiss() {
        if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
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
}
