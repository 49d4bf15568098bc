/*
 * Renders alarm rows of type 0 with the time, am/pm text, name, repeat days and an on/off switch.
 * Rows of type 1 use a bottom layout, and convert leaves them as inflated. Switch toggles are
 * forwarded as child clicks for R.id.alarm_clock_switch.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kyleduo.switchbutton.SwitchButton;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.bean.local.AlarmClockBean;

import java.text.SimpleDateFormat;
import java.util.List;

import unnamed.DateUtils;
import unnamed.WeekRepeatUtils;

public class AlarmClockSettingAdapter extends BaseMultiItemQuickAdapter<AlarmClockBean, BaseViewHolder> {


    public AlarmClockSettingAdapter(@Nullable List<AlarmClockBean> data) {
        super(data);
        addItemType(0, R.layout.item_alarm_clock_setting);
        addItemType(1, R.layout.item_lottery_setting_bottom);

        addChildClickViewIds(R.id.alarm_clock_switch);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AlarmClockBean item) {
        switch (item.getItemType()) {
            case 0:
                // getStartTime is in milliseconds and is divided down to seconds for DateUtils;
                // "hh" is the 12-hour hour, so am/pm comes from the separate unit text.
                helper.setText(R.id.alarm_clock_time, DateUtils.formatTimeSecondToString(item.getStartTime() / 1000, new SimpleDateFormat("hh:mm")));
                helper.setText(R.id.alarm_clock_time_unit, DateUtils.getTimeAmOrPmString(item.getStartTime()));
                helper.setText(R.id.alarm_clock_name, item.getName());
                helper.setText(R.id.alarm_clock_repeat_text, WeekRepeatUtils.getRepeatRemindString(getContext(), item.getRepeat()));
                //防止默认调用两次，在设置无动画时，无动画状态值情况
                SwitchButton onConfigSwithButton = helper.getView(R.id.alarm_clock_switch);
                onConfigSwithButton.setAnimationDuration(0);
                // setCheckedNoEvent writes the stored state without firing a listener that a
                // recycled holder may still carry from another row.
                onConfigSwithButton.setCheckedNoEvent(item.isEnabled());
                onConfigSwithButton.setAnimationDuration(250);

                // A real toggle is reported as a child click at the current adapter position, so
                // the owner's child click listener handles it.
                onConfigSwithButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    setOnItemChildClick(buttonView, helper.getAdapterPosition());
                });

                break;
        }
    }
}
