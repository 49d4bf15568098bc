// Stand-in for the UnionPay TSM SDK (not served): the outcome of a card removal; only the members this app calls.
package com.unionpay.tsmservice.ble.data;

public class AppApplyDeleteRecord implements java.io.Serializable {
    private AppID appID;
    private String result;

    public AppID getAppID() {
        return appID;
    }

    public String getResult() {
        return result;
    }
}
