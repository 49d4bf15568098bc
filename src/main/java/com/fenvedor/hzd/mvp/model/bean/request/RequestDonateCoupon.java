/*
 * Gson request body naming a coupon instance id and a target phone number, under the JSON keys
 * coupon_instance_id and target_phone.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import com.google.gson.annotations.SerializedName;

public class RequestDonateCoupon {
    @SerializedName("coupon_instance_id")
    public String couponInstanceId;

    public String getCouponInstanceId() {
        return couponInstanceId;
    }

    public String getTargetPhone() {
        return targetPhone;
    }

    public void setCouponInstanceId(String couponInstanceId) {
        this.couponInstanceId = couponInstanceId;
    }

    public void setTargetPhone(String targetPhone) {
        this.targetPhone = targetPhone;
    }

    /**
     * This field is declared after the accessors, but its position has no bearing on its JSON key,
     * which comes from the annotation.
     */
    @SerializedName("target_phone")
    public String targetPhone;
}
