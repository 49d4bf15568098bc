/*
 * Builds a wrap-content progress dialog from a custom layout, optionally showing a message, and
 * returns it without showing it.
 */
package com.fenvedor.hzd.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenvedor.hzd.R;
import com.galnotra.widget.ProgressBarLayout;

public class DialogUtils {

    public static Dialog createProgressDialog(Context mContext, String message, boolean isShow) {
        Dialog mDialog = new Dialog(mContext, R.style.customTheme_Dialog);
        // 加载进度条布局
        ProgressBarLayout layout = (ProgressBarLayout) View.inflate(mContext, R.layout.dialog_progressbar, null);

        // 如果有文字，设置到layout
        if (!TextUtils.isEmpty(message)) {
            // The message view is made visible only when text is given; otherwise the layout's own
            // visibility for it applies.
            AppCompatTextView tvProgress = layout.findViewById(R.id.tvProgress);
            tvProgress.setText(message);
            tvProgress.setVisibility(View.VISIBLE);
        }
        mDialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // isShow controls outside-touch and back-key cancelling together.
        mDialog.setCanceledOnTouchOutside(isShow);
        mDialog.setCancelable(isShow);

        return mDialog;
    }
}
