/*
 * Wraps the coupon list that arrives under the "coupon_ceres_rights_and_interests_vo" key.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseCouponData {

    /**
     * Starts empty, so a missing key yields an empty list rather than null.
     */
    @SerializedName("coupon_ceres_rights_and_interests_vo")
    public List<ResponseCouponInfo> couponInfoList = new ArrayList<>();

    public List<ResponseCouponInfo> getCouponInfoList() {
        return couponInfoList;
    }

    public void setCouponInfoList(List<ResponseCouponInfo> couponInfoList) {
        this.couponInfoList = couponInfoList;
    }
}
