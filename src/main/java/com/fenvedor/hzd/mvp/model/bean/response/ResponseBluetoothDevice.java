package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * 用户绑定的手环 (upware/getMyUpware)
 */
public class ResponseBluetoothDevice {

    private String id;
    @SerializedName("user_id")
    private String userId;
    private String mac;
    private String name;
    private String cplc;
    /**
     * JSON: {"version":"1.1","context":{"bleMac":..,"bootMac":..}}
     */
    private String content;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public String getCplc() {
        return cplc;
    }

    public String getContent() {
        return content;
    }
}
