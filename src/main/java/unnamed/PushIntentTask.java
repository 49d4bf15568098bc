/*
 * Runnable that holds a Context and an Intent and passes both to PushMessageHandler.k only when
 * run() is called, on whatever thread or executor invokes it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.PushMessageHandler;

public final class PushIntentTask implements Runnable {

    public final Context context;
    public final Intent intent;

    public PushIntentTask(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        PushMessageHandler.k(this.context, this.intent);
    }
}
