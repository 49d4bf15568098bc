package com.fenvedor.hzd.mvp.model.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Both values are strings sent as sys_order_id and sn. Nothing here checks that either is set.
 */
public class RequestRefundInfo {
    @SerializedName("sys_order_id")
    public String sysOrderId;

    @SerializedName("sn")
    public String sn;

    public String getSn() {
        return sn;
    }

    public String getSysOrderId() {
        return sysOrderId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSysOrderId(String sysOrderId) {
        this.sysOrderId = sysOrderId;
    }
}
