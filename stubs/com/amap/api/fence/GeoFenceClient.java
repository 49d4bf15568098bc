// Stand-in for AMap (not the real SDK): geofences checked against the stand-in location's fixes.
package com.amap.api.fence;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.amap.api.StandInCity;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Round fences. Each fix of the stand-in location (and the position when a fence is added) moves
 * every fence's status; a change that the activate action asks for is broadcast to the pending
 * intent's action with the extras "event", "customId", "fenceid" and "fence".
 */
public class GeoFenceClient {
    public static final int GEOFENCE_IN = 1;
    public static final int GEOFENCE_OUT = 2;
    public static final int GEOFENCE_STAYED = 4;

    private static final List<GeoFenceClient> clients = new CopyOnWriteArrayList<>();
    private static int nextId;

    private final Context context;
    private final List<GeoFence> fences = new CopyOnWriteArrayList<>();
    private String action;
    private GeoFenceListener listener;
    private int activateAction = GEOFENCE_IN;

    public GeoFenceClient(Context context) {
        this.context = context;
        clients.add(this);
    }

    public static void onLocation(Location location) {
        for (GeoFenceClient client : clients) {
            client.check(location.getLatitude(), location.getLongitude());
        }
    }

    public void createPendingIntent(String action) {
        this.action = action;
    }

    public void setGeoFenceListener(GeoFenceListener listener) {
        this.listener = listener;
    }

    public void setActivateAction(int activateAction) {
        this.activateAction = activateAction;
    }

    public void addGeoFence(DPoint point, float radius, String customId) {
        GeoFence fence = new GeoFence();
        fence.fenceId = String.valueOf(++nextId);
        fence.customId = customId;
        fence.latitude = point.getLatitude();
        fence.longitude = point.getLongitude();
        fence.radius = radius;
        fences.add(fence);
        List<GeoFence> added = new ArrayList<>();
        added.add(fence);
        if (listener != null) {
            listener.onGeoFenceCreateFinished(added, 0, customId);
        }
        AMapLocation here = AMapLocationClient.locate();
        check(here.getLatitude(), here.getLongitude());
    }

    public List<GeoFence> getAllGeoFence() {
        return new ArrayList<>(fences);
    }

    public boolean removeGeoFence(GeoFence fence) {
        return fences.remove(fence);
    }

    public void removeGeoFence() {
        fences.clear();
    }

    private void check(double lat, double lng) {
        for (GeoFence fence : fences) {
            boolean inside = StandInCity.meters(lat, lng, fence.latitude, fence.longitude) <= fence.radius;
            int status = inside ? (fence.status == GeoFence.STATUS_IN || fence.status == GeoFence.STATUS_STAYED ? GeoFence.STATUS_STAYED : GeoFence.STATUS_IN)
                    : (fence.status == 0 ? 0 : GeoFence.STATUS_OUT);
            if (status == fence.status || status == 0) {
                continue;
            }
            fence.status = status;
            int flag = status == GeoFence.STATUS_IN ? GEOFENCE_IN : status == GeoFence.STATUS_OUT ? GEOFENCE_OUT : GEOFENCE_STAYED;
            if (action != null && (activateAction & flag) != 0) {
                Bundle extras = new Bundle();
                extras.putInt("event", status);
                extras.putString("customId", fence.customId);
                extras.putString("fenceid", fence.fenceId);
                extras.putParcelable("fence", fence);
                context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()).putExtras(extras));
            }
        }
    }
}
