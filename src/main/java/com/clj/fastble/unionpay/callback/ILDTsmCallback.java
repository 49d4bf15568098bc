/*
 * Re-declares TsmCallback unchanged: onResult takes a Bundle, onError takes a code and
 * description, and both may throw RemoteException.
 */
package com.clj.fastble.unionpay.callback;

import android.os.Bundle;
import android.os.RemoteException;

import unnamed.TsmCallback;

public interface ILDTsmCallback extends TsmCallback {
    @Override
    void onResult(Bundle resultData) throws RemoteException;

    @Override
    void onError(String errorCode, String errorDesc) throws RemoteException;
}
