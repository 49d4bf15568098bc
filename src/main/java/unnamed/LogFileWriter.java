/*
 * Appends timestamped log lines to files and picks the file names. Both printFile variants resolve
 * a name, building one from the Logan log name and the current time when none is given, then call
 * save, which creates the file if needed and appends one line. The second variant also forwards
 * the content to the Logan writer. The getFileName overload that takes a directory reuses the
 * first file there under 4 MB, or else builds a new timestamped name.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.Random;

public class LogFileWriter {

    public static String getFileName() {
        String fileName = "";
        new Random();
        try {
            // If the date cannot be parsed, the name stays empty.
            fileName = LoganConfig2.getLogName() + "_" + DateUtils.getCurrentDateSecondTime() + ".log";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fileName;
    }

    public static void printFile(String tag, File parentFile, @Nullable String fileName, String filePrefix, String content) {
        // Nothing is written when KLog.d is false, and a failed save only logs an error under tag.
        if (KLog.d) {
            String fileName1 = fileName;
            if (fileName1 == null) fileName1 = getFileName();
            if (!save(parentFile, fileName1, content)) {
                Log.e(tag, filePrefix + "save log fails !");
            }
        }
    }

    /**
     * The Logan write runs on every call. The file append runs only when KLog.d is true.
     */
    public static void printFile(int level, int apply, String tag, File parentFile, @Nullable String fileName, String filePrefix, String content) {
        LoganConfig2.getLogan().writeLogan(level, content, apply);
        if (KLog.d) {
            String fileName1 = fileName;
            if (fileName == null) fileName1 = getFileName();
            if (!save(parentFile, fileName1, content)) {
                Log.e(tag, filePrefix + "save log fails !");
            }
        }
    }

    public static boolean save(File parentFile, @NonNull String fileName, String content) {
        File file = new File(parentFile, fileName);
        // Exceptions while creating the file are printed and ignored; the append below still runs
        // and reports the outcome.
        if (!file.exists()) {
            try {
                file.getParentFile().mkdirs();
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Append mode means each call adds one line, prefixed with the current date string and
        // three spaces.
        try (FileWriter fileWriter = new FileWriter(file.getPath(), true);
             BufferedWriter bufferedWriter = new BufferedWriter(fileWriter)) {
            bufferedWriter.write(DateUtils.getStringDate() + "   " + content);
            bufferedWriter.newLine();
            bufferedWriter.close();
            fileWriter.close();

            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception during the write ends here, and returning false lets printFile log the
        // failure.
        return false;
    }

    public static String getFileName(Context context, String filePaths) {
        File logPath = new File(filePaths);
        File[] files = logPath.listFiles();
        String fName = "";
        // Returns null, not an empty name, when the path cannot be listed.
        if (files == null) return null;
        // 还有空间
        int filesLimit = 4;  // M
        for (int i = 0; i < files.length; i++) {
            // Sizes are rounded down to whole megabytes, so a 4.9 MB file counts as 4 and is
            // treated as full, while a 3.9 MB file counts as 3 and is reused.
            long length = files[i].length() / 1024 / 1024;
            if (length < filesLimit) {
                // The first file under the limit wins, and listFiles gives no guaranteed order, so
                // which file is chosen is not fixed.
                fName = files[i].getName();
                break;
            }
        }
        if (!TextUtils.isEmpty(fName)) return fName; // 有文件 但是写满了不能写
        try {
            fName = LoganConfig2.getLogName() + "_" + DateUtils.getCurrentDateSecondTime() + ".log";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fName;
    }
}
