/*
 * Re-declares the connection listener's onTsmConnected and onTsmDisconnected callbacks without
 * changing them.
 */
package com.clj.fastble.unionpay.callback;

import unnamed.UPTsmConnection;

public interface IUPTsmConnectionListener extends UPTsmConnection.ConnectionListener {
    @Override
    void onTsmConnected();

    @Override
    void onTsmDisconnected();
}
