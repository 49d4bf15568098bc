package com.fenvedor.hzd.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

/**
 * “敬请期待”弹窗: 功能还在开发中的提示与一个按钮
 */
public class FeaturesDevelopmentDialog extends BasePopupWindow {
    private final Button button;

    public FeaturesDevelopmentDialog(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        root.setBackground(background);
        TextView message = new TextView(context);
        message.setText("该功能正在开发中，敬请期待");
        message.setTextColor(Color.DKGRAY);
        message.setTextSize(16);
        root.addView(message);
        button = new Button(context);
        button.setText("知道了");
        button.setOnClickListener(v -> dismiss());
        root.addView(button);
        setContentView(root);
        setPopupGravity(Gravity.CENTER);
    }

    public void setButtonClickListener(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }
}
