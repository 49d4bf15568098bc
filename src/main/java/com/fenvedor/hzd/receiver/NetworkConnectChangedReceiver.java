package com.fenvedor.hzd.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.fenvedor.hzd.event.NetworkChangeEvent;

import unnamed.EventBusHelper;
import unnamed.NetworkUtils;

/**
 * 网络连接变化时发出 {@link NetworkChangeEvent}
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            EventBusHelper.getInstance().post(new NetworkChangeEvent(NetworkUtils.hasNetWorkConnection(context)));
        }
    }
}
