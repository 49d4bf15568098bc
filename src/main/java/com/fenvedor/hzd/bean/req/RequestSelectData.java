/*
 * Order fields nested under data in a select request, with Gson keys sys_order_id, third_order_id,
 * trade_money and applet_aid.
 */
package com.fenvedor.hzd.bean.req;

import com.google.gson.annotations.SerializedName;

public class RequestSelectData {

    @SerializedName("sys_order_id")
    public String sysOrderId;

    @SerializedName("third_order_id")
    public String thirdOrderId;

    /**
     * An int, so Gson writes it as a JSON number, and it is 0 when never set; no unit is fixed
     * here.
     */
    @SerializedName("trade_money")
    public int tradeMoney;

    @SerializedName("applet_aid")
    public String appletAId;

    public String getAppletAId() {
        return appletAId;
    }

    public String getSysOrderId() {
        return sysOrderId;
    }

    public String getThirdOrderId() {
        return thirdOrderId;
    }

    public int getTradeMoney() {
        return tradeMoney;
    }

    public void setAppletAId(String appletAId) {
        this.appletAId = appletAId;
    }

    public void setSysOrderId(String sysOrderId) {
        this.sysOrderId = sysOrderId;
    }

    public void setThirdOrderId(String thirdOrderId) {
        this.thirdOrderId = thirdOrderId;
    }

    public void setTradeMoney(int tradeMoney) {
        this.tradeMoney = tradeMoney;
    }
}
