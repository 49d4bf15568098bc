package com.fenvedor.hzd.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限工具类
 *
 */

public class PermissionUtils {
    /**
     * 获取被拒绝的权限
     * @param mActivity 获取权限的activity
     * @param permissions 想要授权的权限
     * @return 以列表的形式返回被拒绝的权限
     */
    public static List<String> getDeniedPermissions(Activity mActivity, String... permissions) {
        List<String> deniedPermissionList = new ArrayList<>();
        // A null array yields an empty list, the same result as everything being granted.
        if (permissions == null) {
            return deniedPermissionList;
        }
        // Input order is kept, and a permission listed twice appears twice in the result.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissionList.add(permission);
            }
        }
        return deniedPermissionList;
    }

    /**
     * 判断安卓版本是否是在安卓6.0以上
     */
    public static boolean isUpAndroidM() {
        // API level 23 is where runtime permission requests begin.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }


    /**
     * 对SDK23以上的需要对权限申请时的弹窗进行适配
     * @param activity  申请权限的Activity
     * @param permissions  一个关于权限的集合
     * @return Returns true if the user has previously denied the request for any of
     *  the permissions, and should provide additional context to the user.
     *  Otherwise, returns false.
     */
    public static boolean shouldShowRequestPermissionRationale( Activity activity,
                                                      List<String> permissions) {
        // Returns at the first permission that needs a rationale. An empty list returns false.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
