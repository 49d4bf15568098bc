/*
 * Wraps a firmware version check response that Gson parses: a result code, an integer version, a
 * nested ResponseFirmwareInfo with the update details, and a service string. Gson leaves firmware
 * null when the JSON has no firmware key, so callers of getFirmware must check for null.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * 固件版本升级信息
 */

public class ResponseFirmwareVersionBean {

    @SerializedName("result_code")
    public String resultCode;

    /**
     * An int that stays 0 if the key is absent, unlike the String version inside
     * ResponseFirmwareInfo.
     */
    @SerializedName("version")
    public int version;

    @SerializedName("firmware")
    public ResponseFirmwareInfo firmware;

    @SerializedName("service")
    public String service;

    public ResponseFirmwareInfo getFirmware() {
        return firmware;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getService() {
        return service;
    }

    public int getVersion() {
        return version;
    }

    public void setFirmware(ResponseFirmwareInfo firmware) {
        this.firmware = firmware;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
