/*
 * Broadcast receiver that, on each broadcast, joins a fixed prefix with the intent's action into a
 * local string.
 */
package com.fenvedor.hzd.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GPSMonitorReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action= "gps动作："+intent.getAction();
    }
}
