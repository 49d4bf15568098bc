package com.fenvedor.hzd.mvp.model.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * 游客注册: 以设备信息取得游客身份
 */
public class RequestVisitorLoginInfo {
    @SerializedName("device_type")
    private String deviceType;
    @SerializedName("device_brand")
    private String deviceBrand;
    @SerializedName("device_desc")
    private String deviceDesc;
    @SerializedName("imei")
    private String imei;

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceDesc(String deviceDesc) {
        this.deviceDesc = deviceDesc;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
