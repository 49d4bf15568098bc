// Stand-in for the UnionPay TSM SDK (not served): the result of a card application; only the members this app calls.
package com.unionpay.tsmservice.ble.result;

import com.unionpay.tsmservice.ble.data.AppUniteApplyRecord;

public class GetActivityUniteApplyResult implements java.io.Serializable {
    private AppUniteApplyRecord applyResult;

    public AppUniteApplyRecord getApplyResult() {
        return applyResult;
    }

    public void setApplyResult(AppUniteApplyRecord applyResult) {
        this.applyResult = applyResult;
    }
}
