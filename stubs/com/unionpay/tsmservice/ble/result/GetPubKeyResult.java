// Stand-in for the UnionPay TSM SDK (not served): the service public key; only the members this app calls.
package com.unionpay.tsmservice.ble.result;

public class GetPubKeyResult implements java.io.Serializable {
    private String key;

    public String getKey() {
        return key;
    }
}
