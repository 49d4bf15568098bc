// Stand-in for the UnionPay TSM SDK (not served): a card activation; only the members this app calls.
package com.unionpay.tsmservice.ble.request;

public class UniteCardActiveRequestParams {
    private String activeCode;
    private String mPanId;

    public void setActiveCode(String activeCode) {
        this.activeCode = activeCode;
    }

    public String getActiveCode() {
        return activeCode;
    }

    public void setMPanId(String mPanId) {
        this.mPanId = mPanId;
    }

    public String getMPanId() {
        return mPanId;
    }
}
