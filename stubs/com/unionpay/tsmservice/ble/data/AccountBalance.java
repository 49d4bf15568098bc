// Stand-in for the UnionPay TSM SDK (not served): the balance of an associated card; only the members this app calls.
package com.unionpay.tsmservice.ble.data;

public class AccountBalance implements java.io.Serializable {
    private String balance;

    public String getBalance() {
        return balance;
    }
}
