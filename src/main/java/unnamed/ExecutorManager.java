/*
 * Keeps one lazily created pool of ten scheduled threads for the app. closeAllExecutorService
 * shuts it down at once and drops it, so the next getExecutorService builds a fresh pool.
 * stopExecutorService only shuts it down and keeps the reference.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorManager {

    public static volatile ExecutorManager instance;
    public ExecutorService executor;

    public static ExecutorManager getInstance() {
        if (instance == null) {
            synchronized (ExecutorManager.class) {
                if (instance == null) {
                    instance = new ExecutorManager();
                }
            }
        }
        return instance;
    }

    public void closeAllExecutorService() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    public synchronized ExecutorService getExecutorService() {
        if (executor == null) {
            executor = Executors.newScheduledThreadPool(10);
        }
        return executor;
    }

    public void stopExecutorService() {
        if (executor != null) {
            // The pool stays referenced, so later submits to it are rejected under the
            // ExecutorService contract.
            executor.shutdown();
        }
    }
}
