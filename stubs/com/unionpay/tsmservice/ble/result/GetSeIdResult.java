// Stand-in for the UnionPay TSM SDK (not served): the secure element id; only the members this app calls.
package com.unionpay.tsmservice.ble.result;

public class GetSeIdResult implements java.io.Serializable {
    private String seId;

    public String getSeId() {
        return seId;
    }
}
