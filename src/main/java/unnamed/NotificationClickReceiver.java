/*
 * Receiver bound to one activity when it is constructed; it ignores the intent's contents, so any
 * broadcast it is registered for ends that activity.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.NotificationClickedActivity;

/**
 * Finishes the given activity when a broadcast is received.
 */
public class NotificationClickReceiver extends BroadcastReceiver {
    public final NotificationClickedActivity activity;

    public NotificationClickReceiver(NotificationClickedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        q61.b("clicked activity finish by normal.");
        activity.finish();
    }
}
