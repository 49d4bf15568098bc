/*
 * Callback for an MTU request: a failure with its exception, or the new size.
 */
package com.clj.fastble.impl;

import com.clj.fastble.exception.BleException;

/**
 * mtu 最大传输size
 */

public interface MtuCallBack {
    void onSetMTUFailure(BleException exception);

    void onMtuChanged(int mtu);
}
