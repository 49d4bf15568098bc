/*
 * On each run, submits a TaskCallback to the owning PushManager2's executor, but only when
 * PushManager2.getPendingCount reports more than zero pending items.
 */
package unnamed;

public class PollingJob extends com.xiaomi.push.ai.a {
    public final PushManager2 owner;

    public PollingJob(PushManager2 pushManager) {
        owner = pushManager;
    }

    @Override
    public String a_6() {
        return "100889";
    }

    @Override
    public void run() {
        if (PushManager2.getPendingCount(owner) > 0) {
            PushManager2.getExecutor(owner).execute(new TaskCallback(this));
        }
    }
}
