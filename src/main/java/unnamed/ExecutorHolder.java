/*
 * Lazily holds one shared scheduled thread pool behind a double-checked singleton. The pool is
 * created on first request, and after a shutdown only closeAllExecutorService lets a later request
 * build a new one.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class    ExecutorHolder {

    public static volatile ExecutorHolder instance;

    public ExecutorService executorService;

    public static ExecutorHolder getInstance() {
        if (instance == null) {
            synchronized (ExecutorHolder.class) {
                if (instance == null) {
                    instance = new ExecutorHolder();
                }
            }
        }
        return instance;
    }

    public void closeAllExecutorService() {
        if (executorService != null) {
            // shutdownNow attempts to stop running tasks and discards queued ones; clearing the
            // field makes the next getExecutorService call create a fresh pool.
            executorService.shutdownNow();
            executorService = null;
        }
    }

    /**
     * .newScheduledThreadPool(int corePoolSize)创建一个定长线程池，支持定时及周期性任务执行。
     * 通过Executors工厂模式创建拥有十条线程的线程池ExecutorService,采用newScheduledThreadPool
     */
    public synchronized ExecutorService getExecutorService() {
        if (executorService == null) {
            executorService = Executors.newScheduledThreadPool(10);
        }
        return executorService;
    }

    /**
     * 关闭线程池,不再接受新任务
     */
    public void stopExecutorService() {
        if (executorService != null) {
            // The reference is kept, so getExecutorService keeps returning this pool, which now
            // rejects new tasks while already submitted tasks still run.
            executorService.shutdown();
        }
    }

}
