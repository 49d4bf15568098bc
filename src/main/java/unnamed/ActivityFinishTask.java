/*
 * Runnable that logs a timeout message and then finishes the NotificationClickedActivity it was
 * built with. It holds no other state.
 */
package unnamed;

import com.xiaomi.mipush.sdk.NotificationClickedActivity;

public class ActivityFinishTask
    implements Runnable
{

    public final NotificationClickedActivity activity;

    @Override
    public void run()
    {
        Logger2.log("clicked activity finish by timeout.");
        activity.finish();
    }

    public ActivityFinishTask(NotificationClickedActivity notificationclickedactivity)
    {
        activity = notificationclickedactivity;
    }
}
