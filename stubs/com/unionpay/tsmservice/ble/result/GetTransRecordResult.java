// Stand-in for the UnionPay TSM SDK (not served): transaction records; only the members this app calls.
package com.unionpay.tsmservice.ble.result;

import com.unionpay.tsmservice.ble.data.TransRecord;

public class GetTransRecordResult implements java.io.Serializable {
    private TransRecord[] transRecord;

    public TransRecord[] getTransRecord() {
        return transRecord;
    }
}
