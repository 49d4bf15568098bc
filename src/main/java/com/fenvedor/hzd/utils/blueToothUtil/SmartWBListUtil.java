package com.fenvedor.hzd.utils.blueToothUtil;

import android.content.Context;

import com.clj.fastble.data.BleDevice;

import unnamed.SmartWbBindManager;

/**
 * 我的手环（服务器端）：添加、改名、删除，由 SmartWbBindManager 发出请求
 */
public class SmartWBListUtil {
    private static SmartWBListUtil instance;

    public static synchronized SmartWBListUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SmartWBListUtil();
        }
        return instance;
    }

    /**
     * 先读出厂 MAC 与新 SN，再添加到用户的手环列表
     */
    public void addMyUpware(BleDevice bleDevice, String deviceMac, String nickName) {
        SmartWbBindManager.getInstance().getFactoryMac(bleDevice, "", deviceMac, nickName);
    }

    public void updateMyUpware(String deviceId, String nickName) {
        SmartWbBindManager.getInstance().updateMyUpware(deviceId, nickName);
    }

    public void delMyUpware(String deviceId, String deviceMac) {
        SmartWbBindManager.getInstance().delMyUpware(deviceId, deviceMac);
    }
}
