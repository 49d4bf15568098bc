/*
 * Holds one lazily created, shared thread pool for map work, with static helpers that cancel tasks
 * and tear the pool down. After release, the next getInstance builds a fresh manager and pool.
 */
package unnamed;

/**
 *  地图线程管理类
 */
public class MapThreadManager {

    public volatile static MapThreadManager instance;
    public ThreadUtil threadUtil = null;

    public MapThreadManager(){
        threadUtil = ThreadPoolFactory.createPool("AMapThreadUtil");
    }

    /**
     * Uses double-checked locking; the volatile field makes the fully built instance visible to
     * other threads that skip the lock.
     */
    public static MapThreadManager getInstance(){
        if (instance == null){
            synchronized (MapThreadManager.class){
                if (instance == null){
                    instance = new MapThreadManager();
                }
            }
        }
        return instance;
    }

    public static void release() {
        if (instance != null) {
            try {
                if (null != instance.threadUtil) {
                    instance.threadUtil.destroy();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Cleared even if destroy threw, so a later getInstance creates a new manager.
            instance.threadUtil = null;
            instance = null;
        }
    }

    /**
     * 取消指定任务
     *
     * @param task 要取消的任务
     */
    public static void cancelTask(CancellableTask task) {
        if (null != task) {
            try {
                task.cancelTask();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * threadutil线程取消任务
     *
     * @param task 要取消的任务
     */
    public final void cancelThreadTask(CancellableTask task) {
        // On a manager that release has passed through, threadUtil is null, so this throws a
        // NullPointerException that is caught and printed here.
        try {
            threadUtil.cancel(task);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
