/*
 * A Runnable that holds a Context and, when run, passes it to MessageHandleService.a on the
 * executing thread.
 */
package unnamed;

import android.content.Context;

import com.xiaomi.mipush.sdk.MessageHandleService;

public final class PushServiceStarter implements Runnable {
    public final Context context;

    public PushServiceStarter(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        MessageHandleService.a(this.context);
    }
}
