/*
 * Holds a process-wide display mode that is created lazily on first read, and can put a running
 * activity into full screen.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import com.amap.api.col._3n.hq;

public class DisplayModeHelper {
    public static volatile hq mode;

    static {
        String deviceModel = Build.BRAND + ":" + Build.MODEL + "_2";
    }

    public static hq getMode() {
        // Double-checked locking: the volatile field lets later calls skip the lock once the mode
        // is set, and the inner check stops two threads from both creating it.
        if (mode == null) {
            synchronized (DisplayModeHelper.class) {
                if (mode == null) {
                    mode = createDefaultMode();
                }
            }
        }
        return mode;
    }

    public static hq createDefaultMode() {
        return hq.NORMAL;
    }

    public static void setFullScreen(Activity activity) {
        // Null or finishing activities are skipped, so no window flag is added after the activity
        // has begun to close.
        if (activity != null && !activity.isFinishing()) {
            activity.getWindow().addFlags(1024);
        }
    }
}
