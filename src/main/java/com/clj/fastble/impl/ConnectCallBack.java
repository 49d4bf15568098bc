package com.clj.fastble.impl;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

/**
 * 连接状态回调
 */

public interface ConnectCallBack {

    /**
     * 开始连接
     * @param mGatt
     */
    void onStartConnect(BluetoothGatt mGatt);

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
     * 连接断开
     * @param isActiveDisConnected 是否主动断开
     * @param bleDevice 设备
     * @param gatt 通信管道
     * @param status 状态
     */
    void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice,
                        BluetoothGatt gatt, int status);
}
