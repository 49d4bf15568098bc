package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The pool the bracelet service scans and connects on; closing it drops the queued work, and the
 * next use makes a new pool.
 */
public class ThreadPoolManager3 {
    private static volatile ThreadPoolManager3 instance;
    private ExecutorService mExecutorService;

    public static ThreadPoolManager3 getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager3.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager3();
                }
            }
        }
        return instance;
    }

    public synchronized ExecutorService getExecutorService() {
        if (mExecutorService == null) {
            mExecutorService = Executors.newScheduledThreadPool(5);
        }
        return mExecutorService;
    }

    public synchronized void closeAllExecutorService() {
        if (mExecutorService != null) {
            mExecutorService.shutdownNow();
            mExecutorService = null;
        }
    }
}
