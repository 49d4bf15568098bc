/*
 * Declares onProgress(int) on top of TsmProgressCallback; it may throw RemoteException.
 */
package com.clj.fastble.unionpay.callback;

import android.os.RemoteException;

import unnamed.TsmProgressCallback;

public interface ILDTsmProgressCallback extends TsmProgressCallback {
    void onProgress(int progressId) throws RemoteException;
}
