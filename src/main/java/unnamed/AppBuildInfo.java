package unnamed;

import com.fenvedor.hzd.BuildConfig;

/**
 * Build facts read at run time.
 */
public final class AppBuildInfo {
    public static final boolean debugMode = BuildConfig.DEBUG;

    private AppBuildInfo() {
    }
}
