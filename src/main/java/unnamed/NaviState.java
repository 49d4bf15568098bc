/*
 * Holds navigation state in static fields shared across the process: last navigation fix, bearing
 * and an integer mode. getCurrentLatLng prefers the cached fix and falls back to a one-shot
 * location lookup when the cache is missing or implausible.
 */
package unnamed;

import android.content.Context;

import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.autonavi.amap.mapcore.Inner_3dMap_location;

/**
 * 导航状态相关
 *
 */
public final class NaviState {
    /**
     * Volatile, so a fix written by one thread is seen by readers on others without locking.
     */
    public static volatile AMapNaviLocation lastLocation;
    public static volatile double bearing = 0;
    public static int mode;

    public static void setBearing(double value) {
        bearing = value;
    }

    public static int getMode() {
        return mode;
    }

    public static double getBearing() {
        return bearing;
    }

    /**
     * Builds a location helper, reads its last fix and destroys it at once. It returns null on any
     * Throwable, which is printed, and also when latitude or longitude is not above zero, so any
     * negative coordinate yields null.
     */
    public static NaviLatLng locateOnce(final Context context) {
        try {
            LocationFacade locationFacade = new LocationFacade(context);
            Inner_3dMap_location location = locationFacade.getLastLocation();
            locationFacade.destroy();


            if (location != null &&
                    location.getLatitude() > 0.0D &&
                    location.getLongitude() > 0.0D) {
                NaviLatLng latLng = new NaviLatLng(location.getLatitude(), location.getLongitude());
                return latLng;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void setMode(int value) {
        mode = value;
    }

    public static void setLastLocation(AMapNaviLocation location) {
        lastLocation = location;
    }

    public static NaviLatLng getCurrentLatLng(final Context context) {
        // The cache is rejected below 1.0 rather than 0; for example a cached latitude of 0.5
        // falls through to locateOnce, which would accept that same value.
        if ((lastLocation == null) ||
            (lastLocation.getCoord().getLatitude() < 1.0D) ||
            (lastLocation.getCoord().getLongitude() < 1.0D)) {
            return locateOnce(context);
        }
        NaviLatLng latLng = new NaviLatLng(lastLocation.getCoord().getLatitude(),
                lastLocation.getCoord().getLongitude());
        return latLng;
    }
}
