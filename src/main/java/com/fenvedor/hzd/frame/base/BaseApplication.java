package com.fenvedor.hzd.frame.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import unnamed.AppComponent2;
import unnamed.AppLifecycle;
import unnamed.AppLifecycleHolder;

/**
 * 框架的 Application: 生命周期交给 {@link AppLifecycleHolder}, 由它创建并持有 {@link AppComponent2}
 */
public class BaseApplication extends Application {
    private static BaseApplication sApplication;
    private AppLifecycle mAppDelegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sApplication = this;
        if (mAppDelegate == null) {
            mAppDelegate = new AppLifecycleHolder(base);
        }
        mAppDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (mAppDelegate != null) {
            mAppDelegate.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null) {
            mAppDelegate.onTerminate(this);
        }
    }

    /**
     * 全局的 {@link AppComponent2}, 在 {@link #onCreate()} 之后可用
     */
    @NonNull
    public AppComponent2 getAppComponent() {
        return ((AppLifecycleHolder) mAppDelegate).getAppComponent();
    }

    public static BaseApplication getApplication() {
        return sApplication;
    }

    public static Context getContext() {
        return sApplication;
    }
}
