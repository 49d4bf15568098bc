package unnamed;

/**
 * Runs a wrapped push task on whichever thread invokes run.
 */
public class TaskRunner implements Runnable {
    public final com.xiaomi.push.bn task;

    public TaskRunner(PushManager2 xMPushManager, com.xiaomi.push.bn bnVar) {
        this.task = bnVar;
    }

    @Override
    public void run() {
        this.task.run();
    }
}
