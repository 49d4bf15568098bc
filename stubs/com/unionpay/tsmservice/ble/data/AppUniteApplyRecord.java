// Stand-in for the UnionPay TSM SDK (not served): the outcome of a card application; only the members this app calls.
package com.unionpay.tsmservice.ble.data;

public class AppUniteApplyRecord implements java.io.Serializable {
    private String result;
    private String mPanId;
    private String mPan;
    private String sPan;
    private String appId;
    private String appIcon;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMPanId() {
        return mPanId;
    }

    public void setMPanId(String mPanId) {
        this.mPanId = mPanId;
    }

    public String getMPan() {
        return mPan;
    }

    public void setMPan(String mPan) {
        this.mPan = mPan;
    }

    public String getSPan() {
        return sPan;
    }

    public void setSPan(String sPan) {
        this.sPan = sPan;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }
}
