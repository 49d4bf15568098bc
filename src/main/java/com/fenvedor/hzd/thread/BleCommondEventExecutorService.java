/*
 * Shares one command-sending pool across callers through a double-checked singleton. The pool is
 * built on the first getExecutorService call as a scheduled pool with 10 core threads and returned
 * as a plain ExecutorService.
 */
package com.fenvedor.hzd.thread;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * description: 命令发送线程池
 */
public class BleCommondEventExecutorService {
    private static String TAG = "BleCommondEventExecutorService";

    private static volatile BleCommondEventExecutorService uniqueInstance = null;
    private static Context mContext;
    private ExecutorService mExecutorService;

    //单例模式定义该类防止多次实例化
    private BleCommondEventExecutorService(Context context) {
        mContext = context;
    }

    // 双重校验锁获取一个唯一实例
    public static BleCommondEventExecutorService getInstance(Context context) {
        if (uniqueInstance == null) {
            synchronized (BleCommondEventExecutorService.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new BleCommondEventExecutorService(context);
                }
            }
        }
        return uniqueInstance;
    }

    /**
     * 获得固定线程池
     */
    public synchronized ExecutorService getExecutorService() {
        if (mExecutorService == null) {
            mExecutorService = Executors.newScheduledThreadPool(10);
        }

        return mExecutorService;
    }

    /**
     * 关闭线程池
     */
    public void stopExecutorService() {
        // After shutdown the field still holds the pool, so getExecutorService returns it and any
        // new submission is rejected until closeAllExecutorService clears it.
        if (mExecutorService != null) {
            mExecutorService.shutdown();
        }
    }

    /**
     * 关闭线程池
     */
    public void closeAllExecutorService() {
        // shutdownNow interrupts running tasks and leaves queued ones unrun, and nulling the field
        // lets a later get create a new pool.
        if (mExecutorService != null) {
            mExecutorService.shutdownNow();
            mExecutorService = null;
        }
    }
}
