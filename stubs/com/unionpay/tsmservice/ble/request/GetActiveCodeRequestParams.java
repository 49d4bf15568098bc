// Stand-in for the UnionPay TSM SDK (not served): a request for an activation code; only the members this app calls.
package com.unionpay.tsmservice.ble.request;

public class GetActiveCodeRequestParams {
    private String activeType;
    private String mPanId;

    public void setActiveType(String activeType) {
        this.activeType = activeType;
    }

    public String getActiveType() {
        return activeType;
    }

    public void setMPanId(String mPanId) {
        this.mPanId = mPanId;
    }

    public String getMPanId() {
        return mPanId;
    }
}
