// Stand-in for the UnionPay TSM SDK (not served): the applications on the secure element; only the members this app calls.
package com.unionpay.tsmservice.ble.result;

public class GetSeAppListResult implements java.io.Serializable {
    private String[] seAppList;

    public String[] getSeAppList() {
        return seAppList;
    }
}
