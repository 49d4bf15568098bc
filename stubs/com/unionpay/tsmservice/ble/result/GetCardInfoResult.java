// Stand-in for the UnionPay TSM SDK (not served): virtual card details; only the members this app calls.
package com.unionpay.tsmservice.ble.result;

import com.unionpay.tsmservice.ble.data.VirtualCardInfo;

public class GetCardInfoResult implements java.io.Serializable {
    private VirtualCardInfo[] virtualCardInfo;

    public VirtualCardInfo[] getVirtualCardInfo() {
        return virtualCardInfo;
    }
}
