/*
 * Starts walking navigation from a chain of coordinate setters on a shared instance: getInstance
 * stores the calling activity, the setStart and setEnd methods take each latitude and longitude as
 * a Double or a parsed String, and builder hands them to route once all four are set. route stores
 * the coordinates in AMapConstant and opens an AMap screen, but only when Config.walkUsed is 1.
 * The coordinates stay on the instance between calls, and the activity is a static field replaced
 * on every getInstance call or construction.
 */
package com.fenvedor.hzd.utils;

import android.app.Activity;
import android.content.Intent;

import com.fenvedor.hzd.activity.amap.AMapEmulatorActivity;
import com.fenvedor.hzd.activity.amap.AMapWalkRouteCalculateActivity;
import com.fenvedor.hzd.config.AMapConstant;
import com.fenvedor.hzd.config.Config;

/**
 * 步行导航
 */
public class WalkNaviUtil {
    /**
     * Static, so whichever activity was passed last is the one route starts screens from.
     */
    private static Activity mActivity;
    private volatile static WalkNaviUtil uniqueInstance;
    /**
     * Null until set; builder checks all four before routing.
     */
    private Double startLat;
    private Double startLng;
    private Double endLat;
    private Double endLng;

    public WalkNaviUtil(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Double-checked locking on the volatile field. Each call replaces the stored activity with its
     * argument. The public constructor still overwrites the static activity whenever it runs.
     */
    public static WalkNaviUtil getInstance(Activity mActivity) {
        if (uniqueInstance == null) {
            synchronized (WalkNaviUtil.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new WalkNaviUtil(mActivity);
                }
            }
        }
        WalkNaviUtil.mActivity = mActivity;
        return uniqueInstance;
    }

    public Double getStartLat() {
        return startLat;
    }

    public WalkNaviUtil setStartLat(Double startLat) {
        this.startLat = startLat;
        return this;
    }

    /**
     * Double.parseDouble throws NumberFormatException for text such as "abc"; "30.5" stores 30.5,
     * and surrounding spaces are trimmed.
     */
    public WalkNaviUtil setStartLat(String startLat) {
        this.startLat = Double.parseDouble(startLat);
        return this;
    }

    public Double getStartLng() {
        return startLng;
    }

    public WalkNaviUtil setStartLng(Double startLng) {
        this.startLng = startLng;
        return this;
    }

    public WalkNaviUtil setStartLng(String startLng) {
        this.startLng = Double.parseDouble(startLng);
        return this;
    }

    public Double getEndLat() {
        return endLat;
    }

    public WalkNaviUtil setEndLat(Double endLat) {
        this.endLat = endLat;
        return this;
    }

    public WalkNaviUtil setEndLat(String endLat) {
        this.endLat = Double.parseDouble(endLat);
        return this;
    }

    public Double getEndLng() {
        return endLng;
    }

    public WalkNaviUtil setEndLng(Double endLng) {
        this.endLng = endLng;
        return this;
    }

    public WalkNaviUtil setEndLng(String endLng) {
        this.endLng = Double.parseDouble(endLng);
        return this;
    }

    /**
     * Because the instance keeps earlier coordinates, a later builder call routes again with any
     * values that were not overwritten.
     */
    public WalkNaviUtil builder() {
        if (startLat != null && startLng != null && endLat != null && endLng != null) {
            route(startLat, startLng, endLat, endLng);
        }
        return this;
    }

    private void route(Double startLat, Double startLng, Double endLat, Double endLng) {
        if (Config.walkUsed == 1) {
            if (startLng != null)
                AMapConstant.setsLng(startLng);
            if (startLat != null)
                AMapConstant.setsLat(startLat);
            if (endLng != null)
                AMapConstant.seteLng(endLng);
            if (endLat != null)
                AMapConstant.seteLat(endLat);
            // A null start longitude selects the emulator screen; otherwise the route calculation
            // screen opens.
            Intent intent = startLng == null ?
                    new Intent(mActivity, AMapEmulatorActivity.class) :
                    new Intent(mActivity, AMapWalkRouteCalculateActivity.class);
            mActivity.startActivity(intent);
        }
    }

}
