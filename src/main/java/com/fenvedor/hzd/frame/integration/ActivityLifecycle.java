package com.fenvedor.hzd.frame.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.ActivityDelegate;
import unnamed.AppConfig;
import unnamed.Cache;
import unnamed.KeepLruCache;

/**
 * 框架的 Activity 生命周期: 维护 {@link AppManager} 的 Activity 栈, 为每个实现 {@link AppConfig} 的
 * Activity 建立 {@link ActivityDelegate} (注册 EventBus, 完成 Dagger 注入) 并转发生命周期,
 * 并把配置模块的 Fragment 生命周期注册到使用 Fragment 的 Activity
 */
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    /** extras 中配置模块 Fragment 生命周期列表的键 */
    public static final String FRAGMENT_LIFECYCLES = "FRAGMENT_LIFECYCLES";

    private final AppManager mAppManager;
    private final Application mApplication;
    private final Cache<String, Object> mExtras;
    private final Map<Activity, ActivityDelegate> mDelegates = new WeakHashMap<>();

    public ActivityLifecycle(AppManager appManager, Application application, Cache<String, Object> extras) {
        this.mAppManager = appManager;
        this.mApplication = application;
        this.mExtras = extras;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        mAppManager.addActivity(activity);
        if (activity instanceof AppConfig) {
            ActivityDelegate delegate = new ActivityDelegate(activity);
            mDelegates.put(activity, delegate);
            delegate.onCreate(savedInstanceState);
            if (((AppConfig) activity).useFragment() && activity instanceof FragmentActivity) {
                List<FragmentManager.FragmentLifecycleCallbacks> lifecycles =
                        (List<FragmentManager.FragmentLifecycleCallbacks>) mExtras.get(KeepLruCache.getKeyOfKeep(FRAGMENT_LIFECYCLES));
                if (lifecycles != null) {
                    FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                    for (FragmentManager.FragmentLifecycleCallbacks lifecycle : lifecycles) {
                        fragmentManager.registerFragmentLifecycleCallbacks(lifecycle, true);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        ActivityDelegate delegate = mDelegates.get(activity);
        if (delegate != null) {
            delegate.onStart();
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        mAppManager.setCurrentActivity(activity);
        ActivityDelegate delegate = mDelegates.get(activity);
        if (delegate != null) {
            delegate.onResume();
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        ActivityDelegate delegate = mDelegates.get(activity);
        if (delegate != null) {
            delegate.onPause();
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (mAppManager.getCurrentActivity() == activity) {
            mAppManager.setCurrentActivity(null);
        }
        ActivityDelegate delegate = mDelegates.get(activity);
        if (delegate != null) {
            delegate.onStop();
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        ActivityDelegate delegate = mDelegates.get(activity);
        if (delegate != null) {
            delegate.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        mAppManager.removeActivity(activity);
        ActivityDelegate delegate = mDelegates.remove(activity);
        if (delegate != null) {
            delegate.onDestroy();
        }
    }
}
