package com.fenvedor.hzd.frame.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenvedor.hzd.frame.base.BaseApplication;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.google.android.material.snackbar.Snackbar;

import unnamed.AppComponent2;

/**
 * 框架的常用工具: 启动 Activity, 提示信息, 取得 {@link AppComponent2}
 */
public class ArmsUtils {

    protected ArmsUtils() {
    }

    /**
     * 从当前的 Activity 启动; 没有前台 Activity 时以新任务从 Application 启动
     */
    public static void startActivity(Intent intent) {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity == null) {
            activity = AppManager.getAppManager().getTopActivity();
        }
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getApplication().startActivity(intent);
        }
    }

    /**
     * 在当前 Activity 上用 Snackbar 显示信息
     */
    public static void snackbarText(String text) {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity == null) {
            activity = AppManager.getAppManager().getTopActivity();
        }
        if (activity != null) {
            View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show();
        }
    }

    public static AppComponent2 obtainAppComponentFromContext(Context context) {
        return ((BaseApplication) context.getApplicationContext()).getAppComponent();
    }
}
