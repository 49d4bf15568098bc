package com.fenvedor.hzd.mvp.model.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * 验证码登录请求
 */
public class RequestVerifyCodeLoginInfo {
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("sms_code")
    public String smsCode;
    @SerializedName("device_brand")
    public String deviceBrand;
    @SerializedName("device_desc")
    public String deviceDesc;
    @SerializedName("device_type")
    public String deviceType;
    @SerializedName("imei")
    public String imei;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceDesc(String deviceDesc) {
        this.deviceDesc = deviceDesc;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
