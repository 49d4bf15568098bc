package com.fenvedor.hzd.frame.integration;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

/**
 * 管理所有存活的 Activity; 由 ActivityLifecycle 在各生命周期里添加、移除和记录当前 Activity
 */
public final class AppManager {
    private static volatile AppManager sAppManager;
    public Application mApplication;
    private final List<Activity> mActivityList = new LinkedList<>();
    @Nullable
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    public AppManager init(Application application) {
        this.mApplication = application;
        return sAppManager;
    }

    public void setCurrentActivity(@Nullable Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    /**
     * 最近一次 onResume 的 Activity, 它 onPause 后为 null
     */
    @Nullable
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * 栈顶的 Activity
     */
    @Nullable
    public Activity getTopActivity() {
        synchronized (AppManager.class) {
            return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
        }
    }

    public void addActivity(Activity activity) {
        synchronized (AppManager.class) {
            if (!mActivityList.contains(activity)) {
                mActivityList.add(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (AppManager.class) {
            mActivityList.remove(activity);
        }
    }

    public boolean activityClassIsLive(Class<?> activityClass) {
        synchronized (AppManager.class) {
            for (Activity activity : mActivityList) {
                if (activity.getClass().equals(activityClass)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 关闭该类的所有 Activity
     */
    public void killActivity(Class<?> activityClass) {
        synchronized (AppManager.class) {
            for (Activity activity : new LinkedList<>(mActivityList)) {
                if (activity.getClass().equals(activityClass)) {
                    activity.finish();
                }
            }
        }
    }

    public void killAll() {
        synchronized (AppManager.class) {
            for (Activity activity : new LinkedList<>(mActivityList)) {
                activity.finish();
            }
        }
    }

    /**
     * 退出应用: 关闭所有 Activity 并结束进程
     */
    public void appExit() {
        killAll();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
