// Stand-in for AMap (not the real SDK): location comes from a setting, see com.amap.api.StandInCity.
package com.amap.api.location;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.StandInCity;
import com.amap.api.fence.GeoFenceClient;

/**
 * Delivers the position of the setting on the main thread: once, or every interval until stopped.
 * Each fix also reaches the geofences (GeoFenceClient).
 */
public class AMapLocationClient {
    private static String apiKey;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private int backgroundId;
    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = locate();
            if (option.onceLocation) {
                started = false;
            } else {
                handler.postDelayed(this, option.interval);
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
            GeoFenceClient.onLocation(location);
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    /** The position of the setting, with the city and the nearest named place. */
    public static AMapLocation locate() {
        StandInCity city = StandInCity.get();
        double[] here = city.here();
        AMapLocation location = new AMapLocation("stand-in");
        location.setLatitude(here[0]);
        location.setLongitude(here[1]);
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        String[] at = city.cityAt(here[0], here[1]);
        location.province = at[0];
        location.city = at[0];
        location.district = at[0];
        location.cityCode = at[1];
        location.adCode = at[2];
        StandInCity.Place near = city.nearest(here[0], here[1]);
        if (near != null) {
            location.poiName = near.name;
            location.aoiName = near.name;
            location.street = near.address;
            location.address = city.cityName + (near.address.isEmpty() ? near.name : near.address);
        }
        return location;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (!started) {
            started = true;
            handler.post(fix);
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        disableBackgroundLocation(true);
        listener = null;
    }

    public void enableBackgroundLocation(int id, Notification notification) {
        backgroundId = id;
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
    }

    public void disableBackgroundLocation(boolean removeNotification) {
        if (backgroundId != 0 && removeNotification) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(backgroundId);
        }
        backgroundId = 0;
    }
}
