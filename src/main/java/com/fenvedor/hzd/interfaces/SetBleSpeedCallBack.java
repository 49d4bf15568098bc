/*
 * Callback that reports whether setting the BLE speed succeeded, as a boxed Boolean.
 */
package com.fenvedor.hzd.interfaces;

public interface SetBleSpeedCallBack {
    void onsetBleSpeedResult(Boolean isSuccess);
}
