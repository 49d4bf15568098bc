// Stand-in for the UnionPay TSM SDK (not served): the result of a card activation; only the members this app calls.
package com.unionpay.tsmservice.ble.result;

public class UniteCardActiveResult implements java.io.Serializable {
    private String activeResult;

    public String getActiveResult() {
        return activeResult;
    }

    public void setActiveResult(String activeResult) {
        this.activeResult = activeResult;
    }
}
