package unnamed;

import android.util.Log;

import com.fenvedor.hzd.utils.logUtil.KLog;

/**
 * Tagged logging in the style of Timber, written through {@link KLog}.
 */
public final class AppLogger {
    private static final String DEFAULT_TAG = "AppLogger";

    private AppLogger() {
    }

    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    public static void d(String message) {
        KLog.d(DEFAULT_TAG, message);
    }

    public static final class Tagged {
        private final String tag;

        private Tagged(String tag) {
            this.tag = tag;
        }

        public void w(Throwable t) {
            KLog.w(tag, Log.getStackTraceString(t));
        }
    }
}
