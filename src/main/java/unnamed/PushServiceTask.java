/*
 * Scheduled job that, when run, hands a new PushRunnable to its owner's executor only while the
 * owner reports pending work, and otherwise does nothing.
 */
package unnamed;

public class PushServiceTask extends com.xiaomi.push.ai.a {
    public final PushManager2 owner;

    public PushServiceTask(PushManager2 pushManager) {
        this.owner = pushManager;
    }

    @Override
    public String a_6() {
        return "100888";
    }

    @Override
    public void run() {
        if (PushManager2.getPendingCount(this.owner) > 0) {
            PushManager2.getExecutor(this.owner).execute(new PushRunnable(this));
        }
    }
}
