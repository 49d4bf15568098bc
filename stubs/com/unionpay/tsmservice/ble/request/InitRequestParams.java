// Stand-in for the UnionPay TSM SDK (not served): start-up parameters; only the members this app calls.
package com.unionpay.tsmservice.ble.request;

public class InitRequestParams {
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
