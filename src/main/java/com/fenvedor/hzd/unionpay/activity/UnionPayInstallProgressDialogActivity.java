/*
 * Shows a centered dialog with a title and a download percentage, both taken from extras on the
 * launching intent. The values are read once in onCreate. setProgress replaces the bar's drawable
 * with a solid color clipped from the left, so the filled part grows with the percentage. The back
 * key is ignored, so this code only closes the dialog when the progress reported on launch is 100.
 */
package com.fenvedor.hzd.unionpay.activity;

import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenvedor.hzd.BaseAppCompatActivity;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.utils.ScreenUtils;

public class UnionPayInstallProgressDialogActivity extends BaseAppCompatActivity {

    private TextView titleTv;
    private TextView progressTv;
    private ProgressBar progressBar;

    private String title;
    private int progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_pay_install_progress_dialog);


        // 屏幕宽度
        int screenWidth = ScreenUtils.getScreenWidth(this);
        progressBar = (ProgressBar) findViewById(R.id.union_progress_bar);
        titleTv = (TextView) findViewById(R.id.union_progress_title);
        progressTv = (TextView) findViewById(R.id.union_tv_progress);
        title = getIntent().getStringExtra("UNION_PROGRESS_TITLE");
        // A missing progress extra counts as 0.
        progress = getIntent().getIntExtra("UNION_PROGRESS_PROGRESS", 0);
        // finish() does not return early, so the rest of onCreate still runs before the activity
        // closes.
        if (progress == 100) {
            finish();
        }
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        //去掉对话框的默认padding
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // 90% of screen width, as in the install dialog.
        lp.width = (int) (screenWidth * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        titleTv.setText(title);
        // For example, a progress of 45 displays "下载进度45%".
        progressTv.setText("下载进度"+progress+"%");
        setProgress(progress, getResources().getColor(R.color.text_green));
    }

    /**
     * The extras are not read again here, and setIntent is not called, so a newer progress value
     * sent to a running instance is not shown.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void setProgress(int progress, int color) {
        // The bar sets the ClipDrawable's level from progress relative to its max, so the color
        // shows only over that left-hand fraction.
        ClipDrawable clipDrawable = new ClipDrawable(new ColorDrawable(color), Gravity.LEFT, ClipDrawable.HORIZONTAL);
        progressBar.setProgressDrawable(clipDrawable);
        progressBar.setProgress(progress);
    }

    // 屏蔽返回键
    @Override
    public void onBackPressed() {

    }
}
