/*
 * Shows a centred dialog-style screen that offers to install an APK bundled in the app's assets.
 * The install button copies the asset "UPTsmService_pm.apk" to the path given by ConstantPath and
 * passes the resulting file to AppUtil.installApk. The close image only finishes the activity.
 */
package com.fenvedor.hzd.activity.unionpay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.BaseAppCompatActivity;
import com.fenvedor.hzd.config.ConstantPath;

import java.io.File;

import unnamed.ActivityUtil;
import unnamed.AppUtil;
import unnamed.DensityUtils2;
import com.fenvedor.hzd.utils.logUtil.KLog;

public class UnionPayInstallNotifyDialogActivity extends BaseAppCompatActivity {
    public ImageView closeButton;
    public Button installButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_notification_union);
        int screenWidth = DensityUtils2.getScreenWidth(UnionPayInstallNotifyDialogActivity.this);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Clearing the decor view's padding means the window width set below is not shrunk by
        // default window insets around the layout.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window is 90% of the screen width, truncated by the int cast; for example, 1080 px
        // gives 972 px. The height follows the layout's content.
        lp.width = (int) (screenWidth * 0.9);//宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        installButton = (Button) findViewById(R.id.button_install_union_apk);
        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // 安装银联apk
                    String unionPayApkPath = ActivityUtil.copyAsset(UnionPayInstallNotifyDialogActivity.this, "UPTsmService_pm.apk", ConstantPath.getUnionPayApkPath());
                    File file = new File(unionPayApkPath);
                    AppUtil.installApk(UnionPayInstallNotifyDialogActivity.this, file);
                } catch (Exception e) {
                    KLog.i(0, 11, getClass().getSimpleName(), new Object[]{"错误：" + e.toString()});
                    Toast.makeText(UnionPayInstallNotifyDialogActivity.this, "安装错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
        closeButton = (ImageView) findViewById(R.id.imageView_close_button_union);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnionPayInstallNotifyDialogActivity.this.finish();
            }
        });
    }

    /**
     * This only delegates to the superclass, so a new intent does not change what the dialog
     * shows.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
