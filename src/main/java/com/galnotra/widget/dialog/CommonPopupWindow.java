package com.galnotra.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.galnotra.widget.databinding.CommonCustomDialogLayoutBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * 通用的居中提示弹窗: 一段内容, 左右两个按钮 (默认都关闭弹窗)
 */
public class CommonPopupWindow extends BasePopupWindow {
    private final CommonCustomDialogLayoutBinding binding;

    public CommonPopupWindow(Context context) {
        super(context);
        binding = CommonCustomDialogLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setPopupGravity(Gravity.CENTER);
        binding.actionCancel.setOnClickListener(v -> dismiss());
        binding.actionDone.setOnClickListener(v -> dismiss());
    }

    public void setContentText(CharSequence text) {
        binding.contentText.setText(text);
    }

    public void setLeftButtonText(CharSequence text) {
        binding.actionCancel.setText(text);
    }

    public void setRightButtonText(CharSequence text) {
        binding.actionDone.setText(text);
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        binding.actionCancel.setOnClickListener(listener);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        binding.actionDone.setOnClickListener(listener);
    }

    /**
     * single 为 true 时只留右边的按钮
     */
    public void setSingleButtonStyle(boolean single) {
        binding.actionCancel.setVisibility(single ? View.GONE : View.VISIBLE);
    }
}
