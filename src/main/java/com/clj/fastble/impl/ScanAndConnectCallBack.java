package com.clj.fastble.impl;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

/**
 * Scan and connect events in one callback; unlike ScanCallBack, the scan finish hands over a
 * single BleDevice, not a list.
 */
public interface ScanAndConnectCallBack {

    /**
     * 扫描开始
     * @param success
     */
    void onScanStarted(Boolean success);


    /**
     * 扫描完成
     * @param result 设备
     */
    void onScanFinished(BleDevice result);


    /**
     * 连接失败
     * @param bleDevice 设备
     * @param exception 错误原因
     */
    void onConnectFail(BleDevice bleDevice, BleException exception);

    /**
     * 连接成功
     * @param bleDevice 设备
     * @param mGatt 通信管道
     * @param status  状态
     * @param newState 新状态
     */
    void onConnectSuccess(BleDevice bleDevice, BluetoothGatt mGatt, int status, int newState);

    /**
     * isActiveDisConnected tells whether this side requested the disconnect.
     */
    void onDisConnected(boolean isActiveDisConnected, BleDevice device,
                        BluetoothGatt gatt, int status);
}
