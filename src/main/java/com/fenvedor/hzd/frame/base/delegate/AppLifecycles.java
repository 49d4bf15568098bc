/*
 * Application-level lifecycle hooks.
 */
package com.fenvedor.hzd.frame.base.delegate;

import android.app.Application;
import android.content.Context;

/**
 * @Description AppLifecycles 生命周期管理接口
 */
public interface AppLifecycles {

    /**
     * Takes a plain Context, like Application.attachBaseContext, which Android calls before
     * onCreate.
     */
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
