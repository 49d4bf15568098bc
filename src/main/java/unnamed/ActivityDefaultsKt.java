/*
 * Default BaseView behaviours: launching rejects a null intent and hands it to ActivityLauncher,
 * while leaveTime always reports zero.
 */
package unnamed;

import android.content.Intent;
import dagger.internal.Preconditions;

public final class ActivityDefaultsKt {
    public static void launchActivity(BaseView view, Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    // 默认不做任何处理
    public static void killMyself(BaseView view) {
    }

    public static long leaveTime(BaseView view) {
        return 0L;
    }
}
