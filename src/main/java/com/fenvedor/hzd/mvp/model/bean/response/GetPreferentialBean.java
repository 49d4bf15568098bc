package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * 城市优惠开通信息: is_support 1 为开通优惠, is_extension 1 为推广优惠券
 */
public class GetPreferentialBean {
    @SerializedName("city_code")
    public String cityCode;
    @SerializedName("is_support")
    public int is_support;
    @SerializedName("is_extension")
    public int is_extension;

    public int getIs_support() {
        return is_support;
    }

    public int getIs_extension() {
        return is_extension;
    }
}
