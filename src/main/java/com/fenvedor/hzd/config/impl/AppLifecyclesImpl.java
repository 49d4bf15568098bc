/*
 * Implements AppLifecycle with every callback empty, so registering it adds no behaviour at
 * attach, create or terminate. Code placed in these hooks would run at those application stages.
 */
package com.fenvedor.hzd.config.impl;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import unnamed.AppLifecycle;

/**
 * {@link AppLifecycle} 的空实现
 */
public class AppLifecyclesImpl implements AppLifecycle {

    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }

}
