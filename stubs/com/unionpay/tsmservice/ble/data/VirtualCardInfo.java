// Stand-in for the UnionPay TSM SDK (not served): one virtual card; only the members this app calls.
package com.unionpay.tsmservice.ble.data;

public class VirtualCardInfo implements java.io.Serializable {
    private String balance;
    private String cardNo;

    public String getBalance() {
        return balance;
    }

    public String getCardNo() {
        return cardNo;
    }
}
