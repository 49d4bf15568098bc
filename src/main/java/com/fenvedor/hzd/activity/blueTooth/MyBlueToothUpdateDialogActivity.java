/*
 * Shows a centred, dialog-sized screen with firmware update details and lets the user either
 * confirm or dismiss the update. onCreate reads four string extras keyed by the public constants
 * below and puts them into the layout's text views. Only the notice text has a built-in fallback.
 * The window is resized to 90% of the screen width. Confirming posts a PrepareUpdateNotify event
 * on the default EventBus and then closes the screen, while the close icon finishes without
 * posting anything.
 */
package com.fenvedor.hzd.activity.blueTooth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.event.PrepareUpdateNotify;
import com.fenvedor.hzd.utils.ScreenUtils;
import com.fenvedor.hzd.utils.logUtil.KLog;

import org.greenrobot.eventbus.EventBus;

/**
 * 蓝牙更新对话框界面
 */
public class MyBlueToothUpdateDialogActivity extends AppCompatActivity {

    private static String TAG = MyBlueToothUpdateDialogActivity.class.getSimpleName();

    private TextView fileVersionTv;
    private TextView fileSizeTv;
    private TextView updateDetailTv;
    private Button update;
    private ImageView cancel;

    /**
     * Extra keys that callers put on the launching intent; the version, size and detail values are
     * shown as received, with no default.
     */
    public static final String FILE_VERSION = "fileVersion";
    public static final String FILE_SIZE = "fileSize";
    public static final String UPDATE_DETAIL = "updateDetail";
    public static final String UPDATE_NOTIFY = "updateNotify";

    private String fileVersion;
    private String fileSize;
    private String updateDetail;
    private String updateNotify;

    private TextView updateNotifyTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_blue_tooth_update_dialog);

        fileVersionTv = (TextView) findViewById(R.id.update_file_version);
        fileSizeTv = (TextView) findViewById(R.id.update_file_size);
        updateDetailTv = (TextView) findViewById(R.id.update_dialog_detail);
        updateNotifyTv = (TextView) findViewById(R.id.update_dialog_notify);
        fileVersion = getIntent().getStringExtra(FILE_VERSION);
        fileSize = getIntent().getStringExtra(FILE_SIZE);
        updateDetail = getIntent().getStringExtra(UPDATE_DETAIL);
        updateNotify = getIntent().getStringExtra(UPDATE_NOTIFY);
        // An absent or empty notify extra is replaced by the fixed notice, so this view always has
        // text.
        if (TextUtils.isEmpty(updateNotify)){
            updateNotify = "硬件升级前请先确认手机蓝牙是否开启，升级过程请勿操作手环或手机，并把设备放到一起";
        }
        fileVersionTv.setText(fileVersion);
        fileSizeTv.setText(fileSize);
        updateDetailTv.setText(updateDetail);
        updateNotifyTv.setText(updateNotify);

        int screenwidth = ScreenUtils.getScreenWidth(this);

        Window dialogWindow = MyBlueToothUpdateDialogActivity.this.getWindow();

        dialogWindow.setGravity(Gravity.CENTER );

        // Clearing the decor view's padding stops padding from the window theme from shrinking the
        // content inside the width set below.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 90% of the screen and the cast truncates, so a 1080 px wide screen gives
        // 972 px; the height follows the content.
        lp.width = (int) (screenwidth * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);

        update = (Button) findViewById(R.id.notify_dialog_upfate);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.i(1, 11, TAG, "发送可以升级，查询电量");
                // The event is posted before finish, so subscribers get it even though this screen
                // closes right after; its arguments are true and 0.
                EventBus.getDefault().post(new PrepareUpdateNotify(true,0));


                finish();

            }
        });
        cancel = (ImageView) findViewById(R.id.update_dialog_close);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Only calls super and does not re-read extras, so a new intent delivered to a running
     * instance leaves the displayed details unchanged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }




}
