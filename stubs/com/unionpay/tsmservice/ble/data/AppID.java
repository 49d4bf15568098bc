// Stand-in for the UnionPay TSM SDK (not served): the id of a card application on the secure element; only the members this app calls.
package com.unionpay.tsmservice.ble.data;

public class AppID implements java.io.Serializable {
    private String appAid;
    private String appVersion;

    public String getAppAid() {
        return appAid;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
