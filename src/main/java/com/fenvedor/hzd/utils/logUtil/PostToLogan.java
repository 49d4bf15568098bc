/*
 * Writes log entries into Logan and uploads them to NetWorkConfig.LoganURL, then deletes the local
 * file the server names after a successful upload. One lazily created instance holds the Context
 * used for version lookups and the callback stored by postAllLoganNow. writeLogan and
 * writeEventLogan record entries, and postLogan and postFileLogan start uploads. The upload
 * callback deleteLoganFile reports the outcome for level 0 and maps the returned name into the
 * lower, middle or high log directory by level.
 */
package com.fenvedor.hzd.utils.logUtil;

import android.content.Context;
import android.text.TextUtils;

import com.dianping.logan.Logan;
import com.dianping.logan.SendLogCallback;
import com.dianping.logan.SendLogRunnable;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.NetWorkConfig;
import com.fenvedor.hzd.interfaces.PostLoganCallBack;
import com.fenvedor.hzd.utils.AppCommonUtil;
import com.fenvedor.hzd.utils.DateUtil;
import com.fenvedor.hzd.utils.FileUtils;
import com.fenvedor.hzd.utils.calendarDateUtil.utils.CalendarDateUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public class PostToLogan {

    private static final String TAG = "PostToLogan";
    private static ArrayList<String> lowerMessageList = new ArrayList<>();
    private static ArrayList<String> lowerCacheMessageList = new ArrayList<>();
    private static ArrayList<String> middleMessageList = new ArrayList<>();
    private static ArrayList<String> middleCacheMessageList = new ArrayList<>();
    private static ArrayList<String> highMessageList = new ArrayList<>();
    private static ArrayList<String> highCacheMessageList = new ArrayList<>();
    /**
     * Static, and assigned only when the single instance is constructed.
     */
    private static Context mContext;
    private static volatile PostToLogan uniqueInstance;

    /**
     * Stored by postAllLoganNow and kept for later uploads; only level-0 results are reported to
     * it.
     */
    private PostLoganCallBack callBack;

    private PostToLogan(Context context) {
        mContext = context;
    }

    public static PostToLogan getInstance(Context context) {
        // Double-checked locking on a volatile field builds one instance. The Context from the
        // first call is kept, and later arguments are ignored.
        if (uniqueInstance == null) {
            synchronized (PostToLogan.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new PostToLogan(context);
                }
            }
        }
        return uniqueInstance;
    }

    /**
     * 删除文件
     * @param context
     * @param path 文件路径
     */
    public static void deleteFile(Context context, String path){
        FileUtils.DeleteFile(path);
    }

    /**
     * 写入logan日志：先按等级写入带等级说明的日志，再写入等级0日志
     * @param logLevel       日志等级
     * @param logMessage     日志信息
     */
    public void writeLogan(final int logLevel,final String logMessage,int type) {
        if (!TextUtils.isEmpty(logMessage)) {
            String levelMessage = "";
            // Example: level 2 with "abc" writes the level-2 prefix plus "abc" at level 2, then
            // plain "abc" at level 0, so level 0 receives every non-empty message. Any other level
            // writes an empty string at that level.
            if (logLevel == 2) {
                levelMessage = "等级："+logLevel+",实时日志，"+ logMessage;
            } else if (logLevel == 1) {
                levelMessage = "等级："+logLevel+",平时打印日志，"+ logMessage;
            }
            Logan.w(logLevel, levelMessage, type);
            Logan.w(0, logMessage, type);
        }
    }
    /**
     * 写入各种类型本地文件日志
     * @param logLevel       日志等级
     * @param logMessage     日志信息
     */
    public void writeEventLogan(final int logLevel,final String logMessage,int type) {
        if (!TextUtils.isEmpty(logMessage)) {
            //实时日志
            Logan.w(logLevel, logMessage, type);
            // Only level 2 triggers an immediate upload of that level; entries at other levels
            // stay local until a later upload.
            switch (logLevel){
                case 2:
                    //等级2立即上传
                    postLoganNow(logLevel);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 立即发送log
     *
     * @param userLoganType 日志等级
     */
    public void postLoganNow(int userLoganType) {
        postLogan(userLoganType,true);
    }
    /**
     * 提交获取文件信息
     *
     * @param postLoganCallBack onRestlt 上传返回值 true 成功 ，false 失败
     */
    public void postAllLoganNow(PostLoganCallBack postLoganCallBack) {
        callBack=postLoganCallBack;
        // Level 0 is used so that deleteLoganFile reports the outcome to the callback just stored.
        postLogan(0,true);
    }

    public void postLogan(int userLoganType,Boolean willAppend){
        String date = "";
        // willAppend is boxed, so passing null throws on unboxing. false sends an empty date
        // string.
        if (willAppend) {
            date = DateUtil.getStringDate();  //appendDate
        }
        // The mobile number falls back to "HCC" when empty, and the UUID is sent with its dashes
        // removed.
        Logan.s(userLoganType, NetWorkConfig.LoganURL, date,
                TextUtils.isEmpty(SmartwbApplication.getMobileNumber())?"HCC":SmartwbApplication.getMobileNumber(), SmartwbApplication.getUserId_2(),
                AppCommonUtil.getUUID().replace("-",""), AppCommonUtil.getVersionCode(mContext) + "", AppCommonUtil.getVersionName(mContext) + "",
                new SendLogCallback() {
                    @Override
                    public void onLogSendCompleted(int code, int httpCode, byte[] body) {
                        PostToLogan.this.deleteLoganFile(code, httpCode,body);
                    }

                });
    }

    public void postFileLogan(Context context,int userLoganType,Boolean isCurrDay){
        String[] dates =null;
        // dates stays null unless isCurrDay is set, in which case it holds only today's date in
        // yyyy-MM-dd form.
        if (isCurrDay) {
             dates = new String[]{ CalendarDateUtil.getCurrDate("yyyy-MM-dd")};
        }

        Logan.s(userLoganType, dates, new SendLogRunnable() {
            @Override
            public void sendLog(File logFile) {
                finish();
                // After finish(), only files whose name contains ".copy" are deleted; other files
                // are left in place.
                if (logFile.getName().contains(".copy")) {
                    logFile.delete();
                }
            }
        });
    }

    /**
     *  统计日志文件信息
     * @param level --日志等级
     */
    private void loganFilesInfo(int level) {
        Map<String, Long> info = Logan.getAllFilesInfo(level);
        if (info != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (Map.Entry<String, Long> kv : info.entrySet()) {
                stringBuilder.append("文件日期：");
                stringBuilder.append(kv.getKey());
                stringBuilder.append("  ");
                stringBuilder.append("文件大小（bytes）：");
                stringBuilder.append(kv.getValue());
                stringBuilder.append("\n");

            }
        }
    }

    /**
     * 异步结果回调 -- 删除日志文件
     *
     * @param code     --日志等级
     * @param httpCode --	状态码 200 表示成功
     * @param body     --	响应的内容，可为空
     */
    private void deleteLoganFile(int code, int httpCode,byte[] body) {
        String result="";
        if (body!= null) {
            // The body is decoded with the platform default charset; a null body leaves an empty
            // result.
            result = new String(body);
        }
        KLog.e(code, 11, TAG, "上传日志文件回调。等级："+code+",upload result, httpCode: " + httpCode + ", details: " + result);
        String filePath = "";
        if (httpCode == 200) {
            if (code == 0 && callBack != null) {
                callBack.onRestlt(true);
            }
            // The third underscore-separated part of the response is taken as the file name, so
            // "a_b_c.log" yields "c.log". Fewer than three parts leave the name empty, and nothing
            // is deleted.
            String[] split = result.split("_");
            String path = "";
            try {
                if (split != null && split.length > 2) {
                    path = split[2];
                }
                // isPlainFileName rejects names containing a slash or backslash, and the names "."
                // and "..", so the name cannot point outside the level directory. Levels 0, 1 and
                // 2 select the lower, middle and high directories. Any exception here is ignored.
                if (!TextUtils.isEmpty(path) && isPlainFileName(path)) {
                    if (code == 0){
                        filePath = Constant.saveLoganLowerLogPath + path;
                    }else if (code == 1){
                        filePath = Constant.saveLoganMiddleLogPath + path;
                    }else if (code ==2){
                        filePath = Constant.saveLoganHighLogPath + path;
                    }
                    deleteFile(mContext,filePath);
                }
            } catch (Exception e) {
            }
        }else {
            // A failed upload reports false only for level 0 with a callback set, and no file is
            // deleted.
            if (code == 0 && callBack != null) {
                callBack.onRestlt(false);
            }
        }
    }

    private static boolean isPlainFileName(String name) {
        return name.indexOf('/') < 0 && name.indexOf('\\') < 0
                && !".".equals(name) && !"..".equals(name);
    }

    /**
     * 创建文件
     * @param context
     */ 
    private void createFile(Context context,String loadPath) {
        String currDate = DateUtil.timeToDate(System.currentTimeMillis(), "yyyy-MM-dd");
        // The file name is today's midnight converted by DateUtil.dateToStamp and appended
        // directly to loadPath. loadPath must end with a separator for the file to land inside
        // that directory.
        String fileTime = DateUtil.dateToStamp(currDate+" 00:00:00","yyyy-MM-dd HH:mm:ss");
        File file;
        // Creation is attempted only when FileUtils.isAndroidQFileExists reports the file absent;
        // an IOException is only printed.
        if (!FileUtils.isAndroidQFileExists(context,loadPath+fileTime)){
            file = new File(loadPath+fileTime);
            try {
                file.getParentFile().mkdirs();
                file.createNewFile();
                KLog.i(1,11,"PostToLogan","Logan文件路径:"+file.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
