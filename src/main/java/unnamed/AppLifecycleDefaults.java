package unnamed;

/**
 * Empty default bodies for both AppStateListener callbacks.
 */
public final class AppLifecycleDefaults {
    public static void $default$app2Foreground(AppLifecycleMonitor.AppStateListener listener) {}

    public static void $default$app2BackGround(AppLifecycleMonitor.AppStateListener listener) {}
}
