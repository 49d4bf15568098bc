/*
 * Callback that receives a single String result from a UCS step.
 */
package com.fenvedor.hzd.interfaces;

public interface UCSCallBack {
    void onUCSResult(String result);
}
