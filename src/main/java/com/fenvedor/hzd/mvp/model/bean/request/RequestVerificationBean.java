/*
 * Builds a JSON body with one serial number under the key sn, read and written through getDeviceSN
 * and setDeviceSN.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import com.google.gson.annotations.SerializedName;

public class RequestVerificationBean {
    @SerializedName("sn")
    public String sn;

    public String getDeviceSN() {
        return sn;
    }

    public void setDeviceSN(String sn) {
        this.sn = sn;
    }
}
