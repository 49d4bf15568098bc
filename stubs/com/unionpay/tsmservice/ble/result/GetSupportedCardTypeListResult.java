// Stand-in for the UnionPay TSM SDK (not served): the card types the service can add; only the members this app calls.
package com.unionpay.tsmservice.ble.result;

import com.unionpay.tsmservice.ble.data.CardTypeListItem;

public class GetSupportedCardTypeListResult implements java.io.Serializable {
    private CardTypeListItem[] appList;

    public CardTypeListItem[] getAppList() {
        return appList;
    }

    public void setAppList(CardTypeListItem[] appList) {
        this.appList = appList;
    }
}
