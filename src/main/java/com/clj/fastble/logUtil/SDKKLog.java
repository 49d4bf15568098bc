package com.clj.fastble.logUtil;

import android.util.Log;

public class SDKKLog {
    public static boolean isOpenLog = true;

    public static void i(String tag, String msg) {
        if (isOpenLog) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String title, String msg) {
        if (isOpenLog) {
            Log.i(tag, title + " " + msg);
        }
    }
}
