package com.fenvedor.hzd.utils.logUtil;

import android.text.TextUtils;

import java.io.File;

/**
 * 日志工具: 打印到 logcat 并写入日志文件; 带 logLevel/type 的方法同时写入 logan
 */
public class KLog {

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    public static final String NULL_TIPS = "Log with null object";
    private static final String DEFAULT_TAG = "KLog";

    /** 是否打印到 logcat */
    public static boolean debugEnabled = true;
    /** 是否写入日志文件 */
    public static boolean d = true;

    public static final int V = 0x1;
    public static final int D = 0x2;
    public static final int I = 0x3;
    public static final int W = 0x4;
    public static final int E = 0x5;

    protected KLog() {
    }

    public static void d(Object msg) {
        printLog(D, null, msg);
    }

    public static void d(String tag, Object... objects) {
        printLog(D, tag, objects);
    }

    public static void d(int logLevel, int type, Object msg) {
        printLog(logLevel, type, D, null, msg);
    }

    public static void d(int logLevel, int type, String tag, Object... objects) {
        printLog(logLevel, type, D, tag, objects);
    }

    public static void i(Object msg) {
        printLog(I, null, msg);
    }

    public static void i(String tag, Object... objects) {
        printLog(I, tag, objects);
    }

    public static void i(int logLevel, int type, Object msg) {
        printLog(logLevel, type, I, null, msg);
    }

    public static void i(int logLevel, int type, String tag, Object... objects) {
        printLog(logLevel, type, I, tag, objects);
    }

    /**
     * 与 i 相同, 用于需要留档的业务信息
     */
    public static void info(int logLevel, int type, String tag, Object... objects) {
        printLog(logLevel, type, I, tag, objects);
    }

    public static void w(String tag, Object... objects) {
        printLog(W, tag, objects);
    }

    public static void e(Object msg) {
        printLog(E, null, msg);
    }

    public static void e(String tag, Object... objects) {
        printLog(E, tag, objects);
    }

    public static void e(int logLevel, int type, Object msg) {
        printLog(logLevel, type, E, null, msg);
    }

    public static void e(int logLevel, int type, String tag, Object... objects) {
        printLog(logLevel, type, E, tag, objects);
    }

    public static void file(String tag, File targetDirectory, String fileName, Object msg) {
        if (d) {
            FileLog.printFile(tagOf(tag), targetDirectory, fileName, "", String.valueOf(msg));
        }
    }

    public static void file(int logLevel, int type, String tag, File targetDirectory, String fileName, Object msg) {
        if (d) {
            FileLog.printFile(logLevel, type, tagOf(tag), targetDirectory, fileName, "", String.valueOf(msg));
        }
    }

    private static void printLog(int systemOutLevel, String tag, Object... objects) {
        if (debugEnabled) {
            BaseLog.printDefault(systemOutLevel, tagOf(tag), message(objects));
        }
    }

    private static void printLog(int logLevel, int type, int systemOutLevel, String tag, Object... objects) {
        if (debugEnabled) {
            BaseLog.printDefault(logLevel, type, systemOutLevel, tagOf(tag), message(objects));
        }
    }

    private static String tagOf(String tag) {
        return TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag;
    }

    private static String message(Object... objects) {
        if (objects == null) {
            return NULL_TIPS;
        }
        if (objects.length == 1) {
            return objects[0] == null ? NULL_TIPS : objects[0].toString();
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < objects.length; i++) {
            builder.append("Param[").append(i).append("] = ")
                    .append(objects[i] == null ? "null" : objects[i].toString()).append(LINE_SEPARATOR);
        }
        return builder.toString();
    }
}
