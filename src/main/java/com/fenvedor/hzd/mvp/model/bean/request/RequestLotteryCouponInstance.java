/*
 * Gson request body with an app version, a single couponIds string and a latitude and longitude
 * pair.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import com.google.gson.annotations.SerializedName;

public class RequestLotteryCouponInstance {

    @SerializedName("user_app_version")
    public String appVersion;

    /**
     * All coupon ids travel in one String; the class sets no separator, so callers must join them
     * in the form the receiving side reads.
     */
    @SerializedName("coupon_ids")
    public String couponIds;

    /**
     * The coordinates are primitives and are always sent, so an unset position goes out as 0.0,
     * 0.0.
     */
    @SerializedName("latitude")
    public double latitude;

    @SerializedName("longitude")
    public double longitude;

    public String getAppVersion() {
        return appVersion;
    }

    public String getCouponIds() {
        return couponIds;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCouponIds(String couponIds) {
        this.couponIds = couponIds;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
