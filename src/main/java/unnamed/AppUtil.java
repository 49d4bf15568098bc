/*
 * Static helpers for an Android activity: installing a downloaded APK through the system
 * installer, checking and opening notification-listener access, tinting the system bars with
 * ImmersionBar, and re-toggling the app's notification listener component. The methods share no
 * state beyond the log tag, and each works only on the Context or Activity it is handed.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.service.AppNotificationListenerService;

import java.io.File;
import java.util.Set;

public class AppUtil {
    /**
     * Log tag passed to KLog by installApk. It is public and non-final, so any caller can change
     * what later log lines carry.
     */
    public static String appTag = "AppCommonUtil";

    /**
     * 安装apk
     */
    public static void installApk(Activity mContext, File apkFile) {
        // The FileProvider authority is the application id plus ".fileprovider". Debug builds, as
        // reported by the application meta data, use the debug id instead, because getUriForFile
        // throws when no provider with that authority is registered.
        String authority = Constant.APPLICATION_ID;
        if (SmartwbApplication.getAppMetaDebugData()) {
            authority = Constant.APPLICATION_ID_DEBUG;
        }
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri =
                    FileProvider.getUriForFile(mContext, authority + ".fileprovider", apkFile);
            installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //给目标应用一个临时授权
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(mContext, authority + ".fileprovider", apkFile);
            installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
            KLog.i(0, 11, appTag, new Object[]{uri});
        } else {
            // Older versions pass the plain file URI, which the installer reads directly.
            installIntent.setDataAndType(Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive");
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            KLog.i(0, 11, appTag, new Object[]{Uri.fromFile(apkFile)});
        }
        // The installer is started first, then the calling activity is finished.
        mContext.startActivity(installIntent);
        mContext.finish();
    }

    /**
     * 是否已打开了通知监听服务权限
     */
    public static boolean isNotificationListenerServiceEnabled(Context context) {
        // Only the package name is compared, so any enabled listener in this package makes the
        // result true, not just AppNotificationListenerService.
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(context);
        return packageNames.contains(context.getPackageName());
    }

    /**
     * 打开手机通知栏权限设置页面
     */
    public static boolean openIntentNotificationAccessSetting(Activity activity) {
        // The public listener-settings action is tried first. Only ActivityNotFoundException leads
        // to the fallback; any other exception from startActivity reaches the caller.
        try {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            try {
                // The fallback names the Settings app's notification access activity directly and
                // asks it to show that fragment. If this also fails, a toast says the phone is
                // unsupported and the method returns false.
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(new ComponentName("com.android.settings",
                        "com.android.settings.Settings$NotificationAccessSettingsActivity"));
                intent.putExtra(":settings:show_fragment", "NotificationAccessSettings");
                activity.startActivity(intent);
                return true;
            } catch (Exception e2) {
                e2.printStackTrace();
                ToastUtils.showToast(activity, "对不起，您的手机暂不支持", 0);
            }
            e.printStackTrace();
        }
        return false;
    }

    public static void setColor(String appColor, Activity activity) {
        // The same appColor string is applied to the overall bar, navigation bar and status bar
        // colours, with dark navigation icons and dark status font. fitsSystemWindows keeps
        // content from drawing under the bars.
        ImmersionBar.with(activity)
                .barColor(appColor) //背景颜色
                .navigationBarColor(appColor)
                .navigationBarDarkIcon(true)//底部导航栏图标深色
                .flymeOSStatusBarFontColor("#666666")//修改flyme os的状态栏字体颜色
                .statusBarColor(appColor)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .init();
    }

    //NotificationListenerService设置
    public static void toggleNotificationListenerService(Context context) {
        // The component is disabled and then enabled, so it ends enabled, and DONT_KILL_APP keeps
        // the process alive through both changes. Swapping the two calls would leave the listener
        // disabled.
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(new ComponentName(context, AppNotificationListenerService.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(new ComponentName(context, AppNotificationListenerService.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }
}
