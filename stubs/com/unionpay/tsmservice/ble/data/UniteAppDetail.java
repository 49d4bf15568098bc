// Stand-in for the UnionPay TSM SDK (not served): one bank card application on the bracelet; only the members this app calls.
package com.unionpay.tsmservice.ble.data;

public class UniteAppDetail implements java.io.Serializable {
    private String appID;
    private String appName;
    private String appIcon;
    private String appProviderName;
    private AppStatus status;
    private String mPanId;
    private String mPan;
    private String sPan;
    private String cardType;
    private String callCenterNumber;

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getAppProviderName() {
        return appProviderName;
    }

    public void setAppProviderName(String appProviderName) {
        this.appProviderName = appProviderName;
    }

    public AppStatus getStatus() {
        return status;
    }

    public void setStatus(AppStatus status) {
        this.status = status;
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

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCallCenterNumber() {
        return callCenterNumber;
    }

    public void setCallCenterNumber(String callCenterNumber) {
        this.callCenterNumber = callCenterNumber;
    }
}
