/*
 * Reacts to geofence broadcasts. On an entry event it takes the station name from the fence's
 * custom id and posts an arrival notification. Then, when BleManager2 reports a true status, it
 * runs an arrival step for that station on a new thread. The context of the latest broadcast is
 * kept in a field so that the background thread can reach it.
 */
package com.fenvedor.hzd.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.fence.GeoFence;

import unnamed.BleManager2;
import unnamed.LocationNotifier;
import com.fenvedor.hzd.utils.logUtil.KLog;

/**
 * 地理围栏广播接收
 * 接受到地理围栏变化状态的广播
 */
public class GeoFenceReceiver extends BroadcastReceiver {
    public Context context;
    @Override
    public void onReceive(Context context, Intent intent) {
        this.context=context;
        KLog.i(0, 11, GeoFenceReceiver.class.getSimpleName(), new Object[]{"接收到广播"+intent.getAction()});
        if(intent.getAction().equals("com.location.apis.geofence.broadcast")){
            Bundle bundle=intent.getExtras();
            // Only status 1 is treated as entering the fence, and any other value does nothing.
            int status=bundle.getInt("event");//获取地理围栏的状态
            if(status==1){//进入地理围栏，提示到站
                String customId=bundle.getString("customId");
                String fenceId=bundle.getString("fenceid");
                GeoFence fence=bundle.getParcelable("fence");
                // customId must be comma-separated with the station name in second place, so
                // "a,Central" gives "Central", which then becomes "Central站". A customId without a
                // comma throws ArrayIndexOutOfBoundsException, and a null one throws
                // NullPointerException; neither is caught here.
                String[] array=customId.split(",");
                String stationname=array[1];
                if(!stationname.endsWith("站")) stationname=stationname+"站";
                LocationNotifier.getInstance(context).sendArrivalNotifacation("GeoFence","下车提醒",0,"到站提醒！",stationname+"快到了，请准备好下车啦",customId);


                // This block guards only the status check and the thread start. An exception
                // thrown later inside the new thread does not reach this catch.
                try {
                    if (BleManager2.getInstance().getBleStatus()) {
                        KLog.i(0, 11, getClass().getSimpleName(), new Object[]{stationname});
                        // Copied into a final local so the anonymous Runnable can capture it.
                        final String arriveStation=stationname;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Reads the context from the field rather than from the method
                                // parameter.
                                LocationNotifier.getInstance(GeoFenceReceiver.this.context).createArrive(arriveStation);
                            }
                        }).start();
                    }
                } catch (Exception e) {
                    KLog.e(0, 11, GeoFenceReceiver.class.getSimpleName(), new Object[]{e.getMessage()});
                }

            }
        }
    }
}
