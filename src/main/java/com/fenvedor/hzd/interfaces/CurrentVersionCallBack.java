/*
 * Callback that receives the current version as a single String value.
 */
package com.fenvedor.hzd.interfaces;

public interface CurrentVersionCallBack {
    void CurrentVersionResult(String currentVersion);
}
