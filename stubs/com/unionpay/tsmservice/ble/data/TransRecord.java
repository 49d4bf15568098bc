// Stand-in for the UnionPay TSM SDK (not served): one transaction; only the members this app calls.
package com.unionpay.tsmservice.ble.data;

public class TransRecord implements java.io.Serializable {
    private String transAmount;
    private String transTime;
    private String transType;
    private String merchantName;

    public String getTransAmount() {
        return transAmount;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getTransType() {
        return transType;
    }

    public String getMerchantName() {
        return merchantName;
    }
}
