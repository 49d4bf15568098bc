package com.clj.fastble.impl;

import com.clj.fastble.data.BleDevice;

import java.util.List;

/**
 * 扫描回调
 */

public interface ScanCallBack {

    /**
     * 扫描开始
     * @param success
     */
    void onScanStarted(boolean success);

    /**
     * 扫描中
     * @param result 设备
     */
    void onScanning(BleDevice result);

    /**
     * 扫描完成
     * @param result 设备列表
     */
    void onScanFinished(List<BleDevice> result);


    /**
     * 扫描回调
     * @param bleDevice 设备
     */
    void onLeScan(BleDevice bleDevice);
}
