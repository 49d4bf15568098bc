/*
 * Shows a centered dialog-styled activity that offers to install an APK bundled in the app's
 * assets. The install button copies that asset to a path from Constant and hands the resulting
 * file to AppCommonUtil.installApk, and the close icon simply finishes the activity. A failure in
 * either the copy or the install step is logged, and the user sees a short toast instead of a
 * crash.
 */
package com.fenvedor.hzd.unionpay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.fenvedor.hzd.BaseAppCompatActivity;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.utils.AppCommonUtil;
import com.fenvedor.hzd.utils.ScreenUtils;
import com.fenvedor.hzd.utils.logUtil.KLog;

import java.io.File;

public class UnionPayInstallNotifyDialogActivity extends BaseAppCompatActivity {

    private ImageView cancel;
    private Button install;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_pay_install_notify_dialog);
        // 屏幕宽度
        int screenWidth = ScreenUtils.getScreenWidth(this);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        //去掉对话框的默认padding
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The dialog takes 90% of the screen width, truncated by the cast, so 1080 px gives 972
        // px. Its height follows the content.
        lp.width = (int) (screenWidth * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        install = (Button) findViewById(R.id.notify_dialog_install_btn);
        // 安装
        install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The path returned by copyAsset is what gets installed, so the installer sees
                    // the copied file rather than the asset. Any exception from copying or
                    // installing goes to the catch below.
                    String apkPath = AppCommonUtil.copyAsset(UnionPayInstallNotifyDialogActivity.this, "UPTsmService_pm.apk", Constant.unionPayApkPath);
                    File apkFile = new File(apkPath);
                    AppCommonUtil.installApk(UnionPayInstallNotifyDialogActivity.this, apkFile);
                } catch (Exception e) {
                    // The dialog is not finished on failure, so the user can tap install again.
                    KLog.i(1, 11, getClass().getSimpleName(), "错误："+e.toString());
                    Toast.makeText(UnionPayInstallNotifyDialogActivity.this, "安装错误", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // 取消
        cancel = (ImageView) findViewById(R.id.dialog_close);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Only calls super, so an intent delivered to a running instance changes nothing here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
