/*
 * Static logging facade whose debug, info, verbose and KLog calls produce no output. Only w and e
 * write to android.util.Log, and only while debugEnabled is true. Single-argument calls use the
 * shared tag field.
 */
package unnamed;

import android.util.Log;

public class LogUtils {
    public static String tag = "OkHttpUtils";
    public static boolean debugEnabled = true;

    public static void debug(boolean debug) {
        debug(tag, debug);
    }

    /**
     * Sets both the enabled flag and the default tag, which every later single-argument call then
     * uses.
     */
    public static void debug(String tag, boolean debug) {
        LogUtils.tag = tag;
        LogUtils.debugEnabled = debug;
    }

    public static void d(String msg) {
        d(tag, msg);
    }

    public static void d(String tag, String msg) {
        // 调试级别日志不输出
    }

    public static void i(String msg) {
        i(tag, msg);
    }

    public static void i(String tag, String msg) {
        // 信息级别日志不输出
    }

    public static void KLog(String tag, String msg) {
        i(tag, msg);
    }

    /**
     * logLevel and type are ignored, and the call ends in the silent i.
     */
    public static void i(int logLevel, int type, String tag, String msg) {
        i(tag, msg);
    }

    public static void w(String msg) {
        w(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (debugEnabled) {
            Log.w(tag, msg);
        }
    }


    public static void v(String msg) {
        v(tag, msg);
    }

    public static void v(String tag, String msg) {
        // 详细级别日志不输出
    }

    public static void e(String msg) {
        e(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (debugEnabled) {
            Log.e(tag, msg);
        }
    }

    /**
     * Prints to the standard error stream through printStackTrace rather than through Log.
     */
    public static void e(Throwable tr) {
        if (debugEnabled) {
            tr.printStackTrace();
        }
    }

}
