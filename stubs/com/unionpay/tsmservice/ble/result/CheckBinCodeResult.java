// Stand-in for the UnionPay TSM SDK (not served): the result of a card number check; only the members this app calls.
package com.unionpay.tsmservice.ble.result;

import com.unionpay.tsmservice.ble.data.CheckBinCodeInfo;

public class CheckBinCodeResult implements java.io.Serializable {
    private CheckBinCodeInfo checkBinCodeInfo;

    public CheckBinCodeInfo getCheckBinCodeInfo() {
        return checkBinCodeInfo;
    }

    public void setCheckBinCodeInfo(CheckBinCodeInfo checkBinCodeInfo) {
        this.checkBinCodeInfo = checkBinCodeInfo;
    }
}
