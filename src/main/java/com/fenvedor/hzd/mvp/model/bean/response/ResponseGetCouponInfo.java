package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * 领取优惠券的结果, 每张券一条
 */
public class ResponseGetCouponInfo {
    @SerializedName("coupon_id")
    public String couponId;
    @SerializedName("result")
    public boolean result;
    @SerializedName("msg")
    public String msg;
    @SerializedName("use_type")
    public int useType;
    @SerializedName("money")
    public String money;
    @SerializedName("time")
    public long time;

    public String getCouponId() {
        return couponId;
    }

    public boolean isResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public int getUseType() {
        return useType;
    }

    public String getMoney() {
        return money;
    }

    public long getTime() {
        return time;
    }
}
