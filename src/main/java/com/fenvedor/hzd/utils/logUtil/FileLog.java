/*
 * Appends timestamped log lines to files on disk and chooses which file to use. printFile
 * substitutes a generated name when none is given, optionally forwards the content to Logan
 * through PostToLogan, then calls save. save creates the file if needed and appends one line, and
 * a failed save is reported to logcat under the caller's tag and title. getFileName(Context,
 * String) reuses the first file in the directory under 4 MB, otherwise it builds a new name from
 * Constant.logName, the current time and the .log suffix.
 */
package com.fenvedor.hzd.utils.logUtil;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.utils.DateUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.Random;

public class FileLog {


    private final static String FILE_PREFIX = "log_";
    private final static String FILE_FORMAT = ".log";

    /**
     * 生成log文件
     *
     * @param tag        日志TAG
     * @param path       存储log文件路径
     * @param fileName   log文件名称
     * @param logTitle   自定义输出log标题
     * @param logContent 最终输出log内容
     */
    public static void printFile(String tag, File path, String fileName, String logTitle,
                                 String logContent) {
        if (fileName == null) {
            fileName = getFileName();
        }
        boolean isSucess = FileLog.save(path, fileName, logContent);
        if (!isSucess) {
            Log.e(tag, logTitle + "save log fails !");
        }
    }

    /**
     * 生成log文件，增加type，同时写入logan日志
     *
     * @param systemOutLevel 日志等级
     * @param type           日志类型
     * @param tag            日志TAG
     * @param path           存储log文件路径
     * @param fileName       log文件名称
     * @param logTitle       自定义输出log标题
     * @param logContent     最终输出log内容
     */
    public static void printFile(int systemOutLevel, int type,String tag, File path, String fileName, String logTitle,
                                 String logContent) {
        // The Logan write happens before the file save and does not depend on it, so content
        // reaches Logan even when saving fails.
        if (fileName == null) {
            fileName = getFileName();
        }
        //new logan log
        PostToLogan.getInstance(SmartwbApplication.getContext()).writeLogan(systemOutLevel,logContent,type);
        //save log file
        boolean isSucess = FileLog.save(path, fileName, logContent);
        if (!isSucess) {
            Log.e(tag, logTitle + "save log fails !");
        }
    }





    /**
     * 将日志内容追加写入文件
     *
     * @param path   文件夹路径
     * @param sub    文件名称
     * @param msg    打印信息
     */
    private static boolean save(File path, String sub, String msg) {
        // 创建文件
        File file = new File(path, sub);
        // Errors while creating directories or the file are only printed, and the append below
        // then decides the result.
        if (!file.exists()) {
            try {
                file.getParentFile().mkdirs();
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            FileWriter writer = new FileWriter(file.getPath(), true);
            BufferedWriter bufferedWriter = new BufferedWriter(writer);
            try {
                // Each message becomes one line: DateUtil.getStringDate(), three spaces, the text,
                // then the platform line separator. The method returns true only when writing and
                // both closes finish without an exception.
                bufferedWriter.write(DateUtil.getStringDate() + "   " + msg);
                bufferedWriter.newLine();
            } finally {
                bufferedWriter.close();
                writer.close();
            }
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获得默认保存的文件名
     *
     */
    private static String getFileName() {
        String dates="";
        Random random = new Random();
        try {
            // On ParseException the name stays the empty string.
            dates = Constant.logName+"_" + DateUtil.getCurrentDateSecondTime()+ FILE_FORMAT;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dates;
    }

    /**
     * 获得目录中第一个小于4M的文件名，没有则生成新文件名
     *
     */
    public static String getFileName(Context context,String path) {
        String dates="";
        // listFiles returns null when the path is missing or is not a directory, and the method
        // then returns null. A null name given to printFile is replaced by the private getFileName
        // result.
        File[] files = new File(path).listFiles();
        if(files == null){
            Log.e("文件getFileName:", "空目录");
            return null;
        }

        for(int i =0; i < files.length; i++) {
            File fi=files[i];
            // Sizes are compared in whole MiB by integer division. A file of 4,194,303 bytes gives
            // 3 and is reused, while one of 4,194,304 bytes gives 4 and is skipped. Entries are
            // checked in listFiles order, which is not sorted.
            if(fi.length() / 1024 / 1024 <4) {
                dates = fi.getName();
                break;
            }
        }
        if (!TextUtils.isEmpty(dates)){
            return dates;
        }
        try {
            dates = Constant.logName+"_" + DateUtil.getCurrentDateSecondTime()+ FILE_FORMAT;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.i("getFileName:",dates);
        return dates;
    }
}
