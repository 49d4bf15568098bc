package com.fenvedor.hzd.frame.utils;

import android.content.Context;
import android.location.LocationManager;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.BlueToothUtil;

/**
 * 权限请求与 GPS、蓝牙开关检查
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /**
     * 蓝牙扫描需要的定位权限
     */
    public static void requestBLE(final RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        BlueToothUtil.requestBLE(new BlueToothUtil.LocationPermissionCallback() {
            @Override
            public void onRequestPermissionSuccess() {
                requestPermission.onRequestPermissionSuccess();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                requestPermission.onRequestPermissionFailure(permissions);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                requestPermission.onRequestPermissionFailureWithAskNeverAgain(permissions);
            }
        }, rxPermissions, errorHandler);
    }

    public static boolean checkGPSOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean checkBlueToothOpen() {
        return BlueToothUtil.checkBlueToothOpen();
    }
}
