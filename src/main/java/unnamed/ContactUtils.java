package unnamed;

import android.os.Build;

/**
 * 设备信息
 */
public final class ContactUtils {
    private ContactUtils() {
    }

    /** 手机厂商 */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /** 手机型号 */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /** 系统版本 */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
