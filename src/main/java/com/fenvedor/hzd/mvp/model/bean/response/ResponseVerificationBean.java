package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

public class ResponseVerificationBean {

    @SerializedName("content")
    public String content;

    @SerializedName("coupon_inst_id")
    public String couponInstId;

    public String getContent() {
        return content;
    }

    public String getCouponInstId() {
        return couponInstId;
    }
}
