/*
 * Displays a progress dialog whose title and percentage are read once in onCreate from the extras
 * "UNION_PROGRESS_TITLE" and "UNION_PROGRESS_PROGRESS". The values are shown as text and as a
 * coloured bar. A progress value of 100 finishes the activity. Back presses are ignored, so the
 * user cannot dismiss it.
 */
package com.fenvedor.hzd.activity.unionpay.activity;

import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.BaseAppCompatActivity;

import unnamed.DensityUtils2;

public class UnionPayInstallProgressDialogActivity extends BaseAppCompatActivity {
    public String title;
    public int progress;
    public ProgressBar progressBar;
    public TextView titleView;
    public TextView progressTextView;

    /**
     * Replaces the bar's drawable with a solid colour wrapped in a ClipDrawable that is clipped
     * from the left. The ProgressBar turns progress over its maximum into the clip level, so the
     * revealed share of the colour grows with progress.
     */
    private void setProgress(int progress, int color) {
        ClipDrawable mClipDrawable = new ClipDrawable(new ColorDrawable(color),
                Gravity.LEFT, ClipDrawable.HORIZONTAL);
        progressBar.setProgressDrawable(mClipDrawable);
        progressBar.setProgress(progress);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_progress);
        int screenWidth = DensityUtils2.getScreenWidth(UnionPayInstallProgressDialogActivity.this);
        progressBar = (ProgressBar) findViewById(R.id.progressBar_install_union);
        titleView = (TextView) findViewById(R.id.textView_title_in_install_union);
        progressTextView = (TextView) findViewById(R.id.textView_progress_in_install_union);
        title = getIntent().getStringExtra("UNION_PROGRESS_TITLE");
        // A missing extra gives 0, which shows "0%" and an empty bar.
        progress = getIntent().getIntExtra("UNION_PROGRESS_PROGRESS", 0);
        // finish() only schedules closing, so onCreate still continues and sizes the window and
        // fills in the views below.
        if (progress == 100) {
            finish();
        }
        // 改变对话框的尺寸
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 90% of the screen, truncated by the int cast; for example, 720 px gives 648
        // px.
        lp.width = (int) (screenWidth * 0.9);//宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // 设置标题
        titleView.setText(title);
        // 设置下载进度的文字
        progressTextView.setText("下载进度" + progress + "%");
        // 设置进度条
        setProgress(progress, getResources().getColor(R.color.textColor_leader));
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The extras are not reread here, so the values shown since onCreate stay on screen.
        super.onNewIntent(intent);
    }

    /**
     * Leaving out the super call keeps the back key from closing the dialog.
     */
    @Override
    public void onBackPressed() {
        // 用户点击返回,不做任务
    }
}
