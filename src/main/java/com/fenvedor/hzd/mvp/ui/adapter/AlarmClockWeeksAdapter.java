/*
 * Shows each WeeksBean as a checkable text with the weekday name and its checked state. Nothing
 * here changes isChecked, so a new state appears only after the bean changes and the row is bound
 * again.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.bean.local.WeeksBean;

import java.util.List;

public class AlarmClockWeeksAdapter extends BaseQuickAdapter<WeeksBean, BaseViewHolder> {


    public AlarmClockWeeksAdapter(@Nullable List<WeeksBean> data) {
        super(R.layout.alarm_clock_weeks_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WeeksBean item) {
        AppCompatCheckedTextView weekCheckedText = helper.getView(R.id.alarm_clock_week_bean_item);
        weekCheckedText.setText(item.getWeekName());
        weekCheckedText.setChecked(item.isChecked());
    }
}
