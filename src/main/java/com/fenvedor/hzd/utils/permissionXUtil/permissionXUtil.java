package com.fenvedor.hzd.utils.permissionXUtil;

import androidx.fragment.app.FragmentActivity;

import unnamed.BlueToothUtil;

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

    public boolean checkGPSOpen() {
        return BlueToothUtil.checkGPSOpen(activity);
    }

    public boolean checkBlueToothOpen() {
        return BlueToothUtil.checkBlueToothOpen();
    }
}
