// Stand-in for the UnionPay TSM SDK (not served): the result of an e-cash top-up; only the members this app calls.
package com.unionpay.tsmservice.ble.result;

public class ECashTopUpResult implements java.io.Serializable {
    private String balance;
    private String overdraw;

    public String getBalance() {
        return balance;
    }

    public String getOverdraw() {
        return overdraw;
    }
}
