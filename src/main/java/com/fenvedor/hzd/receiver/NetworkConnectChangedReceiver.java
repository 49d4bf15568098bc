package com.fenvedor.hzd.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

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
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            EventBusHelper.getInstance().post(new NetworkChangeEvent(NetworkUtils.hasNetWorkConnection(context),
                    info == null ? "NONE" : info.getTypeName()));
        }
    }
}
