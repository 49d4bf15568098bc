// Stand-in for the UnionPay TSM SDK (not served): a card to install; only the members this app calls.
package com.unionpay.tsmservice.ble.request;

public class UniteAppDownloadRequestParams {
    private String mPanId;

    public void setMPanId(String mPanId) {
        this.mPanId = mPanId;
    }

    public String getMPanId() {
        return mPanId;
    }
}
