// Stand-in for the UnionPay TSM SDK (not served): the result of a card removal; only the members this app calls.
package com.unionpay.tsmservice.ble.result;

import com.unionpay.tsmservice.ble.data.AppApplyDeleteRecord;

public class GetActivityApplyDeleteResult implements java.io.Serializable {
    private AppApplyDeleteRecord applyDeleteResult;

    public AppApplyDeleteRecord getApplyDeleteResult() {
        return applyDeleteResult;
    }
}
