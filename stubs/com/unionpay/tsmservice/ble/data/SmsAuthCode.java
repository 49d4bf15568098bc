// Stand-in for the UnionPay TSM SDK (not served): an activation code sent by text message; only the members this app calls.
package com.unionpay.tsmservice.ble.data;

public class SmsAuthCode implements java.io.Serializable {
    private String expireNote;

    public String getExpireNote() {
        return expireNote;
    }

    public void setExpireNote(String expireNote) {
        this.expireNote = expireNote;
    }
}
