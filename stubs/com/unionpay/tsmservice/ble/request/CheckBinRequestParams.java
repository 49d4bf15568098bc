// Stand-in for the UnionPay TSM SDK (not served): a card number to check; only the members this app calls.
package com.unionpay.tsmservice.ble.request;

public class CheckBinRequestParams {
    private String sPan;

    public void setSPan(String sPan) {
        this.sPan = sPan;
    }

    public String getSPan() {
        return sPan;
    }
}
