/*
 * Keeps start and end coordinates on a shared instance and, once all four are set, opens a route
 * screen from the stored activity. Setters take a Double or a String parsed to a double, and each
 * returns the builder so calls can be chained. builder() passes the coordinates to route() only
 * when none is null. route() does nothing unless Config.walkUsed is 1. When it runs, it copies the
 * coordinates into AMapConstant's static setters and then starts the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.fenvedor.hzd.activity.amap.AMapEmulatorActivity;
import com.fenvedor.hzd.activity.amap.AMapWalkRouteCalculateActivity;
import com.fenvedor.hzd.config.AMapConstant;
import com.fenvedor.hzd.config.Config;

public class AMapRouteBuilder {
    public Activity activity;
    public Double startLat;
    public Double startLng;
    public Double endLat;
    public Double endLng;

    /**
     * Volatile so that the double-checked locking in getInstance never lets another thread see a
     * half-built instance.
     */
    public static volatile AMapRouteBuilder instance;

    /**
     * The shared instance always uses the activity passed in the latest call.
     */
    public static AMapRouteBuilder getInstance(Activity activity) {
        if (instance == null) {
            synchronized (AMapRouteBuilder.class) {
                if (instance == null) {
                    instance = new AMapRouteBuilder(activity);
                }
            }
        }
        // Runs outside the lock on every call, so the most recent caller's activity is used to
        // start the screen. Coordinates set by an earlier caller stay on the shared instance until
        // they are overwritten.
        instance.activity = activity;
        return instance;
    }

    public AMapRouteBuilder(Activity activity) {
        this.activity = activity;
    }

    private void route(Double startLat, Double startLng, Double endLat, Double endLng) {
        Intent intent;
        // Any other value of walkUsed makes the call a silent no-op.
        if (Config.walkUsed == 1) {
            if (startLng != null) {
                AMapConstant.setsLng(startLng);
            }
            if (startLat != null) {
                AMapConstant.setsLat(startLat);
            }
            if (endLng != null) {
                AMapConstant.seteLng(endLng);
            }
            if (endLat != null) {
                AMapConstant.seteLat(endLat);
            }
            // The target screen depends only on whether a start longitude is present.
            if (startLng != null) {
                intent = new Intent(activity, AMapWalkRouteCalculateActivity.class);
            } else {
                intent = new Intent(activity, AMapEmulatorActivity.class);
            }
            activity.startActivity(intent);
        }
    }

    public AMapRouteBuilder builder() {
        // If any coordinate is null, nothing happens and the builder is still returned.
        if ((startLat != null) && (startLng != null) && (endLat != null) && (endLng != null)) {
            route(startLat, startLng, endLat, endLng);
        }
        return this;
    }

    public Double getEndLat() {
        return endLat;
    }

    public Double getEndLng() {
        return endLng;
    }

    public Double getStartLat() {
        return startLat;
    }

    public Double getStartLng() {
        return startLng;
    }

    public AMapRouteBuilder setEndLat(Double endLat) {
        this.endLat = endLat;
        return this;
    }

    public AMapRouteBuilder setEndLng(Double endLng) {
        this.endLng = endLng;
        return this;
    }

    public AMapRouteBuilder setStartLat(Double startLat) {
        this.startLat = startLat;
        return this;
    }

    public AMapRouteBuilder setStartLng(Double startLng) {
        this.startLng = startLng;
        return this;
    }

    /**
     * Double.parseDouble turns "30.5" into 30.5. It throws NumberFormatException for malformed
     * text and NullPointerException for null.
     */
    public AMapRouteBuilder setEndLat(String endLat) {
        this.endLat = Double.parseDouble(endLat);
        return this;
    }

    public AMapRouteBuilder setEndLng(String endLng) {
        this.endLng = Double.parseDouble(endLng);
        return this;
    }

    public AMapRouteBuilder setStartLat(String startLat) {
        this.startLat = Double.parseDouble(startLat);
        return this;
    }

    public AMapRouteBuilder setStartLng(String startLng) {
        this.startLng = Double.parseDouble(startLng);
        return this;
    }
}
