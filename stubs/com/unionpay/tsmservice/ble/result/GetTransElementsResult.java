// Stand-in for the UnionPay TSM SDK (not served): the fields a transaction asks for; only the members this app calls.
package com.unionpay.tsmservice.ble.result;

public class GetTransElementsResult implements java.io.Serializable {
    private String[] debitElements;
    private String[] creditElements;

    public String[] getDebitElements() {
        return debitElements;
    }

    public String[] getCreditElements() {
        return creditElements;
    }
}
