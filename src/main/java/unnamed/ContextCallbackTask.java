/*
 * Task whose callback passes the stored Context to com.xiaomi.push.ek.a_7; the id and name go
 * unchanged to the superclass constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextCallbackTask extends com.xiaomi.push.service.aq.a {
    public final Context context;

    public ContextCallbackTask(int id, String name, Context context) {
        super(id, name);
        this.context = context;
    }

    @Override
    public void onCallback() {
        com.xiaomi.push.ek.a_7(this.context);
    }
}
