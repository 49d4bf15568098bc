/*
 * Single-method progress callback taking an int id, declared without RemoteException.
 */
package com.clj.fastble.unionpay.callback;

public interface ITsmSDKProgressCallback {
    void onProgress(int progressId);
}
