package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;

/**
 * The app's log calls under their older name; every method is {@link KLog}'s.
 */
public final class LogUtil extends KLog {
    private LogUtil() {
    }

    public static void KLog(String tag, Object msg) {
        d(tag, msg);
    }
}
