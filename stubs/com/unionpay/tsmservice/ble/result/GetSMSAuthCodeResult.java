// Stand-in for the UnionPay TSM SDK (not served): a sent activation code; only the members this app calls.
package com.unionpay.tsmservice.ble.result;

import com.unionpay.tsmservice.ble.data.SmsAuthCode;

public class GetSMSAuthCodeResult implements java.io.Serializable {
    private SmsAuthCode smsAuthCode;

    public SmsAuthCode getSmsAuthCode() {
        return smsAuthCode;
    }

    public void setSmsAuthCode(SmsAuthCode smsAuthCode) {
        this.smsAuthCode = smsAuthCode;
    }
}
