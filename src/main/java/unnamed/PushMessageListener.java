/*
 * Implements d.b with no added members; the constructor accepts a PushManager but does not keep
 * it.
 */
package unnamed;

import com.xiaomi.push.service.d;

public class PushMessageListener implements d.b {

    public PushMessageListener(PushManager pushManager) {
    }
}
