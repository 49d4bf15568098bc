/*
 * Splits long log messages into 4000-character chunks. Each chunk goes to the Android log at a
 * level chosen by printSub and to a file named by LogFileWriter under the LoganConfig2 save path.
 * The first printDefault overload writes nothing unless KLog.debugEnabled is set; the second
 * always writes the file and gates only the console output.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.util.Log;

import java.io.File;

/**
 * 打印类
 */
public class LogPrinter {

    /**
     * 根据size分割打印日志
     */
    public static void printDefault(int type, String tag, String msg) {
        int index = 0;
        int maxLength = 4000;
        //剩余的字符串如下
        String sub;
        // Integer division counts the whole chunks; for example, 9500 characters give 2, so the
        // chunks are 0–4000 and 4000–8000, and the tail 8000–9500 is written after the loop. A
        // length that is an exact multiple, such as 8000, leaves an empty tail that is still
        // written. A null msg throws here.
        int countOfSub = msg.length() / maxLength;
        //countOfSub > 0说明文本长度不少于4000
        if (countOfSub > 0) {
            for (int i = 0; i < countOfSub; i++) {
                sub = msg.substring(index, index + maxLength);
                //输出
                if (KLog.debugEnabled) {
                    printSub(type, tag, sub);
                    KLog.file(tag, new File(LoganConfig2.getSaveLogPath()),
                            LogFileWriter.getFileName(LoganConfig2.getApplication(), LoganConfig2.getSaveLogPath()), sub);
                }
                index += maxLength;
            }
            if (KLog.debugEnabled) {
                sub = msg.substring(index, msg.length());
                printSub(type, tag, sub);
                KLog.file(tag, new File(LoganConfig2.getSaveLogPath()),
                        LogFileWriter.getFileName(LoganConfig2.getApplication(), LoganConfig2.getSaveLogPath()), sub);
            }
        } else {
            if (KLog.debugEnabled) {
                printSub(type, tag, msg);
                KLog.file(tag, new File(LoganConfig2.getSaveLogPath()),
                        LogFileWriter.getFileName(LoganConfig2.getApplication(), LoganConfig2.getSaveLogPath()), msg);
            }
        }
    }

    public static void printSub(int type, String tag, String sub) {
        // Only types 4, 5 and 6 print, at warn, error and wtf; any other type prints nothing to
        // the console.
        switch (type) {
            case 4:
                Log.w(tag, sub);
                break;
            case 5:
                Log.e(tag, sub);
                break;
            case 6:
                Log.wtf(tag, sub);
                break;
        }
    }

    /**
     * 根据size分割打印日志
     */
    public static void printDefault(int level, int nLogType, int type, String tag, String msg) {
        int index = 0;
        int maxLength = 4000;
        //剩余的字符串如下
        String sub;
        int countOfSub = msg.length() / maxLength;
        //countOfSub > 0说明文本长度不少于4000
        if (countOfSub > 0) {
            for (int i = 0; i < countOfSub; i++) {
                sub = msg.substring(index, index + maxLength);
                //输出
                if (KLog.debugEnabled)
                    printSub(type, tag, sub);
                // Unlike the first overload, the file write sits outside the debugEnabled check,
                // so it runs even when console output is off.
                KLog.file(level, nLogType, tag, new File(LoganConfig2.getSaveLogPath()),
                        LogFileWriter.getFileName(LoganConfig2.getApplication(), LoganConfig2.getSaveLogPath()), sub);
                index += maxLength;
            }
            if (KLog.debugEnabled)
                printSub(type, tag, msg.substring(index, msg.length()));
            KLog.file(level, nLogType, tag, new File(LoganConfig2.getSaveLogPath()),
                    LogFileWriter.getFileName(LoganConfig2.getApplication(), LoganConfig2.getSaveLogPath()), msg.substring(index, msg.length()));
        } else {
            if (KLog.debugEnabled)
                printSub(type, tag, msg);
            KLog.file(level, nLogType, tag, new File(LoganConfig2.getSaveLogPath()),
                    LogFileWriter.getFileName(LoganConfig2.getApplication(), LoganConfig2.getSaveLogPath()), msg);
        }
    }
}
