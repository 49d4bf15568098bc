package com.fenvedor.hzd.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.fenvedor.hzd.databinding.PopupDatePickLayoutBinding;

import java.util.Date;

/**
 * Picks the departure time of a trip: "now" (btn_yes checked) or the date and time on the wheel.
 * btn_yes confirms, icon closes; turning the wheel unchecks "now".
 */
public class DatePickViewDialog extends PopupWindow {

    public interface ButtonClickListener {
        void onClick(Date data, boolean isNow);
    }

    private final PopupDatePickLayoutBinding binding;
    private Date selectedDate = new Date();
    private ButtonClickListener listener;

    public DatePickViewDialog(Context context) {
        super(context);
        binding = PopupDatePickLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        binding.datePicker.addOnDateChangedListener((displayed, date) -> {
            selectedDate = date;
            binding.btnYes.setChecked(false);
        });
        binding.btnYes.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(selectedDate, binding.btnYes.isChecked());
            }
            dismiss();
        });
        binding.icon.setOnClickListener(v -> dismiss());
    }

    public void setCheckedNow(boolean checkedNow) {
        binding.btnYes.setChecked(checkedNow);
    }

    public void setSelectedDate(Date date) {
        if (date != null) {
            selectedDate = date;
            binding.datePicker.setDefaultDate(date);
        }
    }

    public void setButtonClickListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    public void showPopupWindow(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
