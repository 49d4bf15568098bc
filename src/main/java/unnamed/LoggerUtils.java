package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;

/**
 * The app's log calls under an older name; every method is {@link KLog}'s.
 */
public final class LoggerUtils extends KLog {
    private LoggerUtils() {
    }
}
