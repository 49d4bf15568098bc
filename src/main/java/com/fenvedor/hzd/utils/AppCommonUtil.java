package com.fenvedor.hzd.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.fenvedor.hzd.frame.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import unnamed.ActivityUtil;
import unnamed.AppUtil;
import unnamed.NetworkUtils;

/**
 * App-wide helpers: version, identity, keyboard, settings pages, installed apps and assets. The
 * notification-listener and install helpers are those of {@link AppUtil}.
 */
public class AppCommonUtil extends AppUtil {

    public static String getUUID() {
        return ActivityUtil.getUUID(BaseApplication.getApplication());
    }

    public static String getVersionName(Context context) {
        return ActivityUtil.getVersionName(context);
    }

    public static int getVersionCode(Context context) {
        return ActivityUtil.getVersionCode(context);
    }

    public static String getAppName(Context context) {
        return ActivityUtil.getAppName(context);
    }

    public static boolean isMainActivityTop(Class<?> activityClass, Context context) {
        return ActivityUtil.isMainActivityTop(activityClass, context);
    }

    public static void hideSoftKeyboard(Activity activity) {
        ActivityUtil.hideSoftKeyboard(activity);
    }

    public static boolean isNetWorkConnected(Context context) {
        return NetworkUtils.hasNetWorkConnection(context);
    }

    /**
     * 打开本应用的设置页
     */
    public static void startAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWeixinAvilible(Context context) {
        return isAppInstalled(context, "com.tencent.mm");
    }

    /**
     * 应用是否不在前台
     */
    public static boolean isBackground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(context.getPackageName())) {
                    return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    /**
     * 把 assets 里的文件复制到目录 dir 下, 同名; 返回复制后的路径, 失败返回 null
     */
    public static String copyAsset(Context context, String assetName, String dir) {
        File folder = new File(dir);
        folder.mkdirs();
        File target = new File(folder, assetName);
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            target.delete();
            return null;
        }
        return target.getAbsolutePath();
    }

    /**
     * 卡号每四位加一个空格
     */
    public static String formatInviteCode(String code) {
        String digits = code.replace(" ", "");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                builder.append(' ');
            }
            builder.append(digits.charAt(i));
        }
        return builder.toString();
    }

    /**
     * 是否乱码: 含替换字符或不可见的控制字符
     */
    public static boolean isMessyCode(String text) {
        for (char c : text.toCharArray()) {
            if (c == '\uFFFD' || (Character.isISOControl(c) && !Character.isWhitespace(c))) {
                return true;
            }
        }
        return false;
    }
}
