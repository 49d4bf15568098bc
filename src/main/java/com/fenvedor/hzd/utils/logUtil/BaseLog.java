/*
 * Splits a log message into chunks of at most MAX_LENGTH characters, prints each chunk to logcat
 * at a chosen priority, and passes the same chunk to KLog.file for a log file under
 * Constant.saveLogPath. Both printDefault overloads chunk the same way. The five-argument overload
 * also passes a file level and type to KLog.file. printSub maps the console priority for both.
 */
package com.fenvedor.hzd.utils.logUtil;

import android.util.Log;

import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.config.Constant;

import java.io.File;

public class BaseLog {

    /**
     * android打印日志支持打印的日志长度，4k，
     * 超过后logcat不显示或者截断显示
     */
    private static final int MAX_LENGTH = 4000;

    /**
     * 默认打印日志
     *
     * @param systemOutLevel 控制台打印日志级别
     * @param tag            TAG
     * @param msg            打印日志内容
     */
    public static void printDefault(int systemOutLevel, String tag, String msg) {
        //日志长度，
        int length = msg.length();
        // msg must be non-null. Example: 9000 characters gives countOfSub 2, so the loop emits
        // characters 0-3999 and 4000-7999 and the tail emits 8000-8999. With exactly 8000
        // characters the tail is an empty string that is still printed and written.
        if (length / MAX_LENGTH > 0) {
            //匹配循环次数
            int countOfSub = length / MAX_LENGTH;
            int index = 0;
            String sub;
            for (int i = 0; i < countOfSub; i++) {
                sub = msg.substring(index, index + MAX_LENGTH);
                printSub(systemOutLevel, tag, sub);
                // The file name is resolved again for every chunk, so chunks of one message can
                // land in different files once the current file reaches the size limit.
                KLog.file(tag, new File(Constant.saveLogPath), FileLog.getFileName(SmartwbApplication.mApplication, Constant.saveLogPath), sub);
                index += MAX_LENGTH;
            }
            sub = msg.substring(index, length);
            printSub(systemOutLevel, tag, sub);
            KLog.file(tag, new File(Constant.saveLogPath), FileLog.getFileName(SmartwbApplication.mApplication, Constant.saveLogPath), msg.substring(index, length));
        } else {
            printSub(systemOutLevel, tag, msg);
            KLog.file(tag, new File(Constant.saveLogPath), FileLog.getFileName(SmartwbApplication.mApplication, Constant.saveLogPath), msg);
        }
    }

    /**
     * 默认打印日志,增加type，分类日志
     *
     * @param logLevel       写入文件的日志等级
     * @param type           日志标识
     * @param systemOutLevel 控制台打印日志级别
     * @param tag            TAG
     * @param msg            打印日志内容
     */
    public static void printDefault(int logLevel, int type, int systemOutLevel, String tag, String msg) {
        //日志长度，
        int length = msg.length();
        // Chunks the same way as the three-argument overload. logLevel and type affect only the
        // file write, while console priority comes from systemOutLevel.
        if (length / MAX_LENGTH > 0) {
            //匹配循环次数
            int countOfSub = length / MAX_LENGTH;
            int index = 0;
            for (int i = 0; i < countOfSub; i++) {
                String sub = msg.substring(index, index + MAX_LENGTH);
                printSub(systemOutLevel, tag, sub);
                KLog.file(logLevel, type, tag, new File(Constant.saveLogPath), FileLog.getFileName(SmartwbApplication.mApplication, Constant.saveLogPath), sub);
                index += MAX_LENGTH;
            }
            printSub(systemOutLevel, tag, msg.substring(index, length));
            KLog.file(logLevel, type, tag, new File(Constant.saveLogPath), FileLog.getFileName(SmartwbApplication.mApplication, Constant.saveLogPath), msg.substring(index, length));
        } else {
            printSub(systemOutLevel, tag, msg);
            KLog.file(logLevel, type, tag, new File(Constant.saveLogPath), FileLog.getFileName(SmartwbApplication.mApplication, Constant.saveLogPath), msg);
        }
    }

    private static void printSub(int logLevel, String tag, String sub) {
        // Levels 1 to 6 map to verbose, debug, info, warn, error and wtf. Any other value prints
        // nothing to logcat, but callers still write the text to file.
        switch (logLevel) {
            case 1:
                Log.v(tag, sub);
                break;

            case 2:
                Log.d(tag, sub);
                break;

            case 3:
                Log.i(tag, sub);
                break;

            case 4:
                Log.w(tag, sub);
                break;

            case 5:
                Log.e(tag, sub);
                break;

            case 6:
                Log.wtf(tag, sub);
                break;
            default:
                break;
        }
    }


}
