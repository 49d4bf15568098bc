package unnamed;

import com.fenvedor.hzd.utils.AppCommonUtil;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.util.List;
import java.util.UUID;

/**
 * 与 Activity、应用信息相关的工具
 */
public final class ActivityUtil {
    private static final String UUID_KEY = "app_uuid";

    private ActivityUtil() {
    }

    /**
     * 本机的标识: 第一次调用时生成并保存, 以后都返回同一个
     */
    public static String getUUID(Context context) {
        String uuid = (String) SpUtil.getParam(context, UUID_KEY, "");
        if (uuid == null || uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            SpUtil.setParam(context, UUID_KEY, uuid);
        }
        return uuid;
    }

    /**
     * 由本机标识生成的订单号前缀 (10位数字)
     */
    public static String getOrderIdByUUId(Context context) {
        return String.format("%010d", getUUID(context).hashCode() & Integer.MAX_VALUE);
    }

    public static boolean hasFinish(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 该 Activity 是否在任务栈顶
     */
    public static boolean isMainActivityTop(Class<?> activityClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        return tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null
                && activityClass.getName().equals(tasks.get(0).topActivity.getClassName());
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 保持屏幕常亮或取消
     */
    public static void keepScreenLongLight(Activity activity, boolean keep) {
        if (keep) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public static String formatInviteCode(String code) {
        return AppCommonUtil.formatInviteCode(code);
    }

    public static String copyAsset(Context context, String assetName, String dir) {
        return AppCommonUtil.copyAsset(context, assetName, dir);
    }

    public static boolean isBackground(Context context) {
        return AppCommonUtil.isBackground(context);
    }

    public static void startAppSettings(Context context) {
        AppCommonUtil.startAppSettings(context);
    }

    /**
     * 是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The array without its 0 entries (coordinates that were never filled), in order.
     */
    public static double[] newArray(double[] array) {
        int count = 0;
        for (double value : array) {
            if (value != 0) {
                count++;
            }
        }
        double[] result = new double[count];
        int index = 0;
        for (double value : array) {
            if (value != 0) {
                result[index++] = value;
            }
        }
        return result;
    }
}
