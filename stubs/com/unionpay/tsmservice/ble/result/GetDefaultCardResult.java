// Stand-in for the UnionPay TSM SDK (not served): the default card; only the members this app calls.
package com.unionpay.tsmservice.ble.result;

public class GetDefaultCardResult implements java.io.Serializable {
    private String defaultCard;

    public String getDefaultCard() {
        return defaultCard;
    }

    public void setDefaultCard(String defaultCard) {
        this.defaultCard = defaultCard;
    }
}
