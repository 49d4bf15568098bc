/*
 * Lazily creates one process-wide thread pool and runs submitted tasks on it. getInstance uses
 * double-checked locking on the volatile instance field. shutdown stops the pool and clears both
 * the pool and the instance, so a later getInstance builds a new pool. execute reads the pool
 * once, and it drops the task when the pool is gone or rejects it.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {

    public static volatile TaskExecutor instance;


    public BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(); // 等待队列 ，允许无限排队
    public volatile ExecutorService executor = null;

    public TaskExecutor() {
        int cpuCount = Runtime.getRuntime().availableProcessors(); // 获取处理器数量
        int maxPoolSize = cpuCount * 2; // 根据cpu数量,计算出合理的线程并发数
        // The queue is unbounded, so extra threads beyond the core count are never started. On 4
        // CPUs at most 4 threads run and further tasks wait, even though maxPoolSize is 8.
        // Rejections then happen mainly after shutdown.
        executor = new ThreadPoolExecutor(cpuCount, maxPoolSize, 1, TimeUnit.SECONDS, workQueue, new ThreadPoolExecutor.AbortPolicy()); // AbortPolicy : 用于被拒绝任务的处理程序，它将抛出 RejectedExecutionException
    }

    public static TaskExecutor getInstance() {
        if (instance == null) { // 第一次检查，如果为空
            synchronized (TaskExecutor.class) {
                if (instance == null) { // 第二次检查，如果为空
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    public static void shutdown() {
        if (instance != null) {
            synchronized (TaskExecutor.class) {
                if (instance != null) {
                    // shutdownNow interrupts running tasks and discards those still queued.
                    instance.executor.shutdownNow();
                    // Clearing the field makes in-flight execute calls that read it afterwards
                    // drop their task.
                    instance.executor = null;
                    instance = null;
                }
            }
        }
    }

    public final void execute(Runnable runnable) {
        // 先读到局部变量，避免 shutdown() 同时将其置空
        ExecutorService executor = this.executor;
        // A null pool means shutdown has already run, and the task is silently skipped.
        if (executor != null) {
            try {
                executor.execute(runnable);
            } catch (RejectedExecutionException e) {
                // shut down meanwhile; drop the task
            }
        }
    }
}
