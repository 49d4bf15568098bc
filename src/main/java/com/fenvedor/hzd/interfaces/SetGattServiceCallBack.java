/*
 * Callback with separate boolean results for GATT indicate and GATT notify.
 */
package com.fenvedor.hzd.interfaces;

public interface SetGattServiceCallBack {
    void onSetGattIndicateResult(boolean indicate);
    void onSetGattNotifyResult(boolean notify);
}
