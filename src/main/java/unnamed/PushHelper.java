/*
 * Thin static wrapper that returns the int from ab.a() unchanged.
 */
package unnamed;

import com.xiaomi.push.ab;

public class PushHelper {
    public static int getPushValue() {
        return ab.a();
    }
}
