/*
 * Holds one lazily built scheduled thread pool of ten threads behind a double-checked singleton,
 * and offers two ways to stop it.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorHolder2 {
    public volatile static ExecutorHolder2 instance;
    public ExecutorService pool;

    public static ExecutorHolder2 getInstance() {
        if (null == instance) {
            synchronized (ExecutorHolder2.class) {
                if (null == instance) {
                    instance = new ExecutorHolder2();
                }
            }
        }
        return instance;
    }

    /**
     * shutdownNow plus clearing the field means the next getExecutorService call builds a fresh
     * pool.
     */
    public void closeAllExecutorService() {
        if (pool != null) {
            pool.shutdownNow();
            pool = null;
        }
    }

    /**
     * Keeps the reference, so getExecutorService keeps returning this shut-down pool, which
     * rejects new tasks.
     */
    public void stopExecutorService(){
        if (pool != null) {
            pool.shutdown();
        }
    }

    public ExecutorService getExecutorService() {
        if (pool == null)
            pool = Executors.newScheduledThreadPool(10);
        return pool;
    }
}
