package com.fenvedor.hzd.mvp.model.bean.request;

import com.google.gson.annotations.SerializedName;

public class RequestFirmwareUpdateBean {

    @SerializedName("service")
    public String service;

    @SerializedName("version")
    public String version;

    @SerializedName("model")
    public String model;

    @SerializedName("firmware")
    public RequestFirmwareInfo firmware;
}
