package com.fenvedor.hzd.utils.permissionXUtil;

import androidx.fragment.app.FragmentActivity;

import unnamed.BlueToothUtil;
import unnamed.PermissionRequestUtil;

/**
 * The Bluetooth and GPS switches, for one activity.
 */
public class permissionXUtil {
    private final FragmentActivity activity;

    private permissionXUtil(FragmentActivity activity) {
        this.activity = activity;
    }

    public static permissionXUtil getInstance(FragmentActivity activity) {
        return new permissionXUtil(activity);
    }

    /**
     * 申请权限; 结果由 PermissionRequestUtil 以 requestCode 发出
     */
    public void checkPermission(int requestCode, String msg, String... permissions) {
        PermissionRequestUtil.checkPermission(activity, requestCode, permissions);
    }

    public boolean checkGPSOpen() {
        return BlueToothUtil.checkGPSOpen(activity);
    }

    public boolean checkBlueToothOpen() {
        return BlueToothUtil.checkBlueToothOpen();
    }
}
