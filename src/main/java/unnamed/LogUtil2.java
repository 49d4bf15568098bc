package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;

/**
 * The app's log calls under their older name; every method is {@link KLog}'s.
 */
public final class LogUtil2 extends KLog {
    private LogUtil2() {
    }
}
