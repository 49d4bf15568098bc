package unnamed;

/**
 * Empty default bodies for both AppStatusListener callbacks.
 */
public final class AppLifecycleDefaults {
    public static void $default$app2Foreground(AppLifecycleManager.AppStatusListener listener) {}

    public static void $default$app2BackGround(AppLifecycleManager.AppStatusListener listener) {}
}
