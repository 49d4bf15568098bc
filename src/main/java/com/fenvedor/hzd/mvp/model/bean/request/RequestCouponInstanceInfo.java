package com.fenvedor.hzd.mvp.model.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * 领取优惠券: 以逗号分隔的券id, 当前位置与版本
 */
public class RequestCouponInstanceInfo {
    @SerializedName("user_app_version")
    public String appVersion;
    @SerializedName("coupon_ids")
    public String couponIds;
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;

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
