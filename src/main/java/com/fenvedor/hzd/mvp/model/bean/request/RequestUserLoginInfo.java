package com.fenvedor.hzd.mvp.model.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * 账号密码登录请求
 */
public class RequestUserLoginInfo {
    @SerializedName("login_name")
    public String loginName;
    @SerializedName("password")
    public String password;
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

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPassword(String password) {
        this.password = password;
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
