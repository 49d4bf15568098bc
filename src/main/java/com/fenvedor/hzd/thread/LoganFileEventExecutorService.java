/*
 * Serves one shared single-thread executor for log-file work through a double-checked singleton,
 * so submitted tasks run one at a time in the order they were submitted. The executor is made on
 * the first getExecutorService call. stopExecutorService shuts it down but leaves it stored, while
 * closeAllExecutorService clears it so it can be rebuilt.
 */
package com.fenvedor.hzd.thread;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * description: 日志文件线程池
 */
public class LoganFileEventExecutorService {
    private static String TAG = "LoganFileEventExecutorService";

    private static volatile LoganFileEventExecutorService uniqueInstance = null;
    private static Context mContext;
    private ExecutorService mExecutorService;

    //单例模式定义该类防止多次实例化
    private LoganFileEventExecutorService(Context context) {
        mContext = context;
    }

    // 双重校验锁获取一个唯一实例
    public static LoganFileEventExecutorService getInstance(Context context) {
        if (uniqueInstance == null) {
            synchronized (LoganFileEventExecutorService.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new LoganFileEventExecutorService(context);
                }
            }
        }
        return uniqueInstance;
    }

    /**
     * 获得线程池
     */
    public synchronized ExecutorService getExecutorService() {
        if (mExecutorService == null) {
            //单一线程池
            mExecutorService = Executors.newSingleThreadExecutor();
        }

        return mExecutorService;
    }

    /**
     * 关闭线程池
     */
    public void stopExecutorService() {
        if (mExecutorService != null) {
            // Tasks already queued still run in order, but new submissions are rejected from this
            // point on.
            mExecutorService.shutdown();
        }
    }

    /**
     * Interrupts the current task, drops the queue and clears the field so the next
     * getExecutorService makes a fresh executor.
     */
    public void closeAllExecutorService() {
        if (mExecutorService != null) {
            mExecutorService.shutdownNow();
            mExecutorService = null;
        }
    }
}
