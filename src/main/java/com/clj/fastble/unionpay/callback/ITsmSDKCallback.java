/*
 * Callback pair for a Bundle result or an error code with description, without RemoteException.
 */
package com.clj.fastble.unionpay.callback;

import android.os.Bundle;

public interface ITsmSDKCallback {
    void onResult(Bundle resultData);

    void onError(String errorCode, String errorDesc);
}
