/*
 * Gives callers one shared pool of 10 scheduled threads, created on first request and kept in a
 * singleton built under a double-checked lock on the class. Stopping and closing differ:
 * stopExecutorService leaves the shut-down pool in place, while closeAllExecutorService removes it
 * so it can be rebuilt.
 */
package com.fenvedor.hzd.thread;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BleCurrentVersionEventExecutorService {
    private static String TAG = "BleCurrentVersionEventExecutorService";

    private static volatile BleCurrentVersionEventExecutorService uniqueInstance = null;
    private static Context mContext;
    private ExecutorService mExecutorService;

    //单例模式定义该类防止多次实例化
    private BleCurrentVersionEventExecutorService(Context context) {
        mContext = context;
    }

    // 双重校验锁获取一个唯一实例
    public static BleCurrentVersionEventExecutorService getInstance(Context context) {
        if (uniqueInstance == null) {
            synchronized (BleCurrentVersionEventExecutorService.class) {
                if (uniqueInstance == null) {
                    // Because uniqueInstance is volatile, the outer check sees a fully built
                    // object. Only the first caller's context is stored.
                    uniqueInstance = new BleCurrentVersionEventExecutorService(context);
                }
            }
        }
        return uniqueInstance;
    }

    /**
     * 获得固定线程池
     */
    public synchronized ExecutorService getExecutorService() {
        // Because the method is synchronized, two first callers cannot each create a pool. The
        // same pool is returned until closeAllExecutorService nulls it.
        if (mExecutorService == null) {
            mExecutorService = Executors.newScheduledThreadPool(10);
        }

        return mExecutorService;
    }

    /**
     * 关闭线程池
     */
    public void stopExecutorService() {
        if (mExecutorService != null) {
            mExecutorService.shutdown();
        }
    }

    public void closeAllExecutorService() {
        if (mExecutorService != null) {
            mExecutorService.shutdownNow();
            mExecutorService = null;
        }
    }
}
