/*
 * Pairs an AMap LatLonPoint end point with a walking distance stored as a float, and can be
 * serialized whole.
 */
package com.fenvedor.hzd.mvp.model.bean;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;

public class WalkDistanceBean implements Serializable {

    public LatLonPoint endPoint;
    /**
     * No unit is stated here; the distance stays 0 until set.
     */
    public float distance;

    public float getDistance() {
        return distance;
    }

    public LatLonPoint getEndPoint() {
        return endPoint;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setEndPoint(LatLonPoint endPoint) {
        this.endPoint = endPoint;
    }

}
