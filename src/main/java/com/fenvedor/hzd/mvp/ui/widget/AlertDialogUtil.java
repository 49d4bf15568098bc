package com.fenvedor.hzd.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.config.ConstantStaticData;
import com.fenvedor.hzd.utils.SharedPreferencesUtils;

/**
 * 居中的提示对话框: 标题、内容与一到两个按钮. 用法: new AlertDialogUtil(context).builder(), 再 setGone()
 * 隐藏各部分, 设置了的部分才显示, 最后 show(). 按钮点击后先关闭对话框再回调
 */
public class AlertDialogUtil {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private EditText editMsg;
    private Button btnNeg;
    private Button btnPos;
    private boolean showTitle;
    private boolean showMsg;
    private boolean showEdit;
    private boolean showPosBtn;
    private boolean showNegBtn;
    private boolean showBtn = true;

    public AlertDialogUtil(Context context) {
        this.context = context;
    }

    public AlertDialogUtil builder() {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        txtTitle = new TextView(context);
        txtTitle.setTextSize(18);
        txtTitle.setTextColor(Color.BLACK);
        txtTitle.setGravity(Gravity.CENTER);
        root.addView(txtTitle);

        txtMsg = new TextView(context);
        txtMsg.setTextSize(15);
        txtMsg.setTextColor(Color.DKGRAY);
        txtMsg.setGravity(Gravity.CENTER);
        txtMsg.setPadding(0, padding / 2, 0, padding / 2);
        root.addView(txtMsg);

        editMsg = new EditText(context);
        editMsg.setSingleLine(true);
        root.addView(editMsg);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        btnNeg = new Button(context);
        btnPos = new Button(context);
        btnNeg.setId(R.id.btn_cancel);
        btnPos.setId(R.id.btn_ok);
        buttons.addView(btnNeg, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(btnPos, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        dialog = new Dialog(context);
        dialog.setContentView(root);
        root.setLayoutParams(new android.widget.FrameLayout.LayoutParams(
                (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * 先隐藏标题、内容与按钮, 之后设置了的才显示
     */
    public AlertDialogUtil setGone() {
        showTitle = false;
        showMsg = false;
        showEdit = false;
        showPosBtn = false;
        showNegBtn = false;
        return this;
    }

    public AlertDialogUtil setTitle(String title) {
        showTitle = true;
        txtTitle.setText(title);
        return this;
    }

    public AlertDialogUtil setMsg(String msg) {
        showMsg = true;
        txtMsg.setText(msg);
        return this;
    }

    /**
     * 输入框, hint 为提示; 点确定时输入的内容存入 SharedPreferences 的 AlertDialogUtilEdit
     */
    public AlertDialogUtil setEditMsg(String hint) {
        showEdit = true;
        editMsg.setText("");
        editMsg.setHint(hint);
        return this;
    }

    public AlertDialogUtil setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialogUtil setShowBtn(boolean showBtn) {
        this.showBtn = showBtn;
        return this;
    }

    public AlertDialogUtil setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        btnPos.setText(text);
        btnPos.setOnClickListener(v -> {
            if (showEdit) {
                SharedPreferencesUtils.setParam(context, ConstantStaticData.AlertDialogUtilEdit, editMsg.getText().toString().trim());
            }
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
        return this;
    }

    public AlertDialogUtil setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btnNeg.setText(text);
        btnNeg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
        return this;
    }

    public void show() {
        txtTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        txtMsg.setVisibility(showMsg ? View.VISIBLE : View.GONE);
        editMsg.setVisibility(showEdit ? View.VISIBLE : View.GONE);
        btnPos.setVisibility(showBtn && showPosBtn ? View.VISIBLE : View.GONE);
        btnNeg.setVisibility(showBtn && showNegBtn ? View.VISIBLE : View.GONE);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public interface AlertDialogUtilClickListener extends View.OnClickListener {
    }
}
