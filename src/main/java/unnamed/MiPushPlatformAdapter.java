/*
 * Implements the push SDK's di interface by delegating to per-context singletons. The no-argument
 * a() returns the id from PushConfigProvider, and the three-argument a() passes the message and
 * both listeners unchanged to PushManager.sendMessage.
 */
package unnamed;

import android.content.Context;

import com.xiaomi.push.hs;

public class MiPushPlatformAdapter implements com.xiaomi.push.di {
    public Context context;

    public MiPushPlatformAdapter(Context context) {
        this.context = context;
    }

    @Override
    public String a() {
        return PushConfigProvider.getInstance(this.context).getId();
    }

    @Override
    public void a(com.xiaomi.push.ie miPushCommandMessage, com.xiaomi.push.hf miPushFeedbackListener, hs miPushConnectListener) {
        PushManager.getInstance(this.context).sendMessage(miPushCommandMessage, miPushFeedbackListener, miPushConnectListener);
    }
    
}
