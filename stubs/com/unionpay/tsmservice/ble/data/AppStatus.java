// Stand-in for the UnionPay TSM SDK (not served): the state of a card application; only the members this app calls.
package com.unionpay.tsmservice.ble.data;

public class AppStatus implements java.io.Serializable {
    private String status;

    public AppStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
