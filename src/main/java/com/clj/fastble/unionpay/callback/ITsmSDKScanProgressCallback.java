/*
 * Single-method callback that receives progress as an int named percent.
 */
package com.clj.fastble.unionpay.callback;

public interface ITsmSDKScanProgressCallback {
    void onProgress(int percent);
}
