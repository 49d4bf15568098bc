/*
 * Callback for a signal-strength read: a failure with its exception, or the RSSI value.
 */
package com.clj.fastble.impl;

import com.clj.fastble.exception.BleException;

/**
 * rssi 信号强度回调
 */

public interface RssiCallBack {
    void onRssiFailure(BleException exception);

    void onRssiSuccess(int rssi);
}
