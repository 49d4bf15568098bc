/*
 * Callback that reports separately whether indication and notification setup succeeded.
 */
package com.clj.fastble.impl;

public interface SetGattBack {
    void onSetIndicateResult(boolean success);
    void onSetNotifyResult(boolean success);
}
