// Stand-in for the UnionPay TSM SDK (not served): the cards on the bracelet; only the members this app calls.
package com.unionpay.tsmservice.ble.result;

import com.unionpay.tsmservice.ble.data.UniteAppDetail;

public class GetUniteAppListResult implements java.io.Serializable {
    private UniteAppDetail[] appList;

    public UniteAppDetail[] getAppList() {
        return appList;
    }

    public void setAppList(UniteAppDetail[] appList) {
        this.appList = appList;
    }
}
