/*
 * Wraps a ThreadPoolExecutor built from a ThreadPoolConfig and keeps a shared default pool whose
 * threads are named with a prefix; the config supplies sizes, keep-alive seconds and the queue,
 * and also serves as the thread factory.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolManager2 extends ThreadPoolBase {
    public static ThreadPoolManager2 create(ThreadPoolConfig threadPoolConfig) {
        return new ThreadPoolManager2(threadPoolConfig);
    }

    public static ThreadPoolManager2 defaultInstance = new ThreadPoolManager2(new ThreadPoolConfig.ThreadPoolConfigBuilder().threadNamePrefix("amap-global-threadPool").build());

    public static ThreadPoolManager2 getInstance() {
        return defaultInstance;
    }

    @Deprecated
    public static synchronized ThreadPoolManager2 getDefaultInstance() {
        // defaultInstance is set when the class loads, so this branch runs only if the public
        // field was later set to null; the replacement uses a default config without the name
        // prefix.
        if (defaultInstance == null) {
            defaultInstance = new ThreadPoolManager2(new ThreadPoolConfig.ThreadPoolConfigBuilder().build());
        }
        return defaultInstance;
    }

    public ThreadPoolManager2(ThreadPoolConfig threadPoolConfig) {
        try {
            this.executor = new ThreadPoolExecutor(
                    threadPoolConfig.getCorePoolSize(), //线程池中核心线程数的数量
                    threadPoolConfig.getMaxPoolSize(), //线程池所能容纳的最大线程数
                    threadPoolConfig.getKeepAliveTime(), //空闲线程的存活时间
                    TimeUnit.SECONDS,
                    threadPoolConfig.getWorkQueue(),//存放任务的队列
                    threadPoolConfig//线程创建工厂
            );
            // Core threads also stop after the keep-alive time, so an idle pool can shrink to zero
            // threads.
            this.executor.allowCoreThreadTimeOut(true);
        } catch (Throwable e) {
            // Construction errors are logged and printed instead of thrown, so the constructor
            // still returns an object.
            ErrorLogger.logException(e, "TPool", "ThreadPool");
            e.printStackTrace();
        }
    }
}
