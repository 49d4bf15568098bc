package unnamed;

import com.fenvedor.hzd.frame.utils.ArmsUtils;

/**
 * The framework utilities under an older name; every method is {@link ArmsUtils}'s.
 */
public final class ActivityLauncher extends ArmsUtils {
    private ActivityLauncher() {
    }
}
