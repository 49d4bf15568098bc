/*
 * Lazily created singleton that shares one HandlerThread through a reference count. acquireAndPost
 * counts one more user and posts a task, starting the thread if none is running. release quits the
 * thread when the count reaches exactly zero, and the next acquire then starts a fresh thread.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public class CameraThread {
    public static CameraThread instance;
    //  向线程投递任务的处理对象
    public Handler handler;
    //  线程管理对象
    public HandlerThread thread;
    //  引用计数
    public int refCount = 0;
    public final Object lock = new Object();

    public static synchronized CameraThread getInstance() {
        if (instance == null) {
            instance = new CameraThread();
        }
        return instance;
    }

    private void checkRunning() {
        synchronized (lock) {
            if (handler == null) {
                // When no thread is running, posting without a prior acquire throws here.
                if (refCount <= 0) {
                    throw new IllegalStateException("CameraThread is not open");
                }
                thread = new HandlerThread("CameraThread");
                thread.start();
                handler = new Handler(thread.getLooper());
            }
        }
    }

    private void quit() {
        synchronized (lock) {
            thread.quit();
            thread = null;
            handler = null;
        }
    }

    //  释放引用，计数归零时关闭线程
    public void release() {
        synchronized (lock) {
            refCount--;
            if (refCount == 0) {
                quit();
            }
        }
    }

    public void post(Runnable r) {
        synchronized (lock) {
            checkRunning();
            handler.post(r);
        }
    }

    //  获取并开启线程
    public void acquireAndPost(Runnable r) {
        synchronized (lock) {
            refCount++;
            // post takes the lock again; Java monitors are reentrant, so this nested synchronized
            // call does not block.
            post(r);
        }
    }
}
