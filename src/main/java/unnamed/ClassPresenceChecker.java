/*
 * Probes at class load whether optional libraries are on the classpath and keeps the answers in
 * static boolean flags, set in source order. findClassByClassName returns true when Class.forName
 * succeeds and false only on ClassNotFoundException; the Glide probe also runs, but its result is
 * dropped.
 */
package unnamed;

/**
 * 检测第三方库是否存在
 */
public class ClassPresenceChecker {
    public static final boolean hasAutoLayout = findClassByClassName("com.zhy.autolayout.AutoLayoutInfo");
    public static final boolean hasSnackbar = findClassByClassName("com.google.android.material.snackbar.Snackbar");

    static {
        // 只做检测，结果不保存
        findClassByClassName("com.bumptech.glide.Glide");
    }

    public static final boolean hasSimpleEventBus = findClassByClassName("org.simple.eventbus.EventBus");
    public static final boolean hasGreenRobotEventBus = findClassByClassName("org.greenrobot.eventbus.EventBus");


    public static boolean findClassByClassName(String className) {
        boolean hasClass=false;
        try {
            Class.forName(className);
            hasClass=true;
        } catch (ClassNotFoundException e) {
            // 类不存在
        }
        return hasClass;
    }
}
