/*
 * Runs the wrapped push task on the calling thread. The PushManager2 argument is not kept.
 */
package unnamed;

public class PushTaskRunnable
    implements Runnable
{

    public final com.xiaomi.push.bo task;

    @Override
    public void run()
    {
        task.run();
    }

    public PushTaskRunnable(PushManager2 pushmanager2, com.xiaomi.push.bo bo1)
    {
        task = bo1;
    }
}
