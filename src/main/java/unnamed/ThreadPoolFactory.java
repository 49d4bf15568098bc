/*
 * Builds ThreadPoolManager2 instances from a ThreadPoolConfig. createPool sets only the thread
 * name and leaves the rest to the builder's defaults, while createPoolWithQueue selects a custom
 * pool with the given thread count and work queue. Each call creates a new manager and nothing is
 * cached.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;

public final class ThreadPoolFactory {

    public static ThreadPoolManager2 createPool(String threadName) {
        ThreadPoolConfig config = new ThreadPoolConfig.ThreadPoolConfigBuilder()
                .threadName(threadName)
                .build();
        ThreadPoolManager2 manager = ThreadPoolManager2.create(config);
        return manager;
    }

    public static ThreadPoolManager2 createPoolWithQueue(int threadCount, BlockingQueue<Runnable> queue, String threadName) {
        ThreadPoolConfig config = new ThreadPoolConfig.ThreadPoolConfigBuilder()
                .customPool()
                .poolSize(threadCount)
                .workQueue(queue)
                .threadName(threadName)
                .build();
        ThreadPoolManager2 manager = ThreadPoolManager2.create(config);
        return manager;
    }
}
