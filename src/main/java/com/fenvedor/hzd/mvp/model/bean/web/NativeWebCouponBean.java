/*
 * Carries a single coupon instance id that Gson reads from the JSON key couponInstanceId. The
 * getter and setter only expose that field.
 */
package com.fenvedor.hzd.mvp.model.bean.web;

import com.google.gson.annotations.SerializedName;

public class NativeWebCouponBean {

    @SerializedName("couponInstanceId")
    public String couponInstanceId;

    public String getCouponInstanceId() {
        return couponInstanceId;
    }

    public void setCouponInstanceId(String couponInstanceId) {
        this.couponInstanceId = couponInstanceId;
    }
}
