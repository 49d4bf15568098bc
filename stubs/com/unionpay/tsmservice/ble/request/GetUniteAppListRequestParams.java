// Stand-in for the UnionPay TSM SDK (not served): which card states to list; only the members this app calls.
package com.unionpay.tsmservice.ble.request;

public class GetUniteAppListRequestParams {
    private String[] status;

    public void setStatus(String[] status) {
        this.status = status;
    }

    public String[] getStatus() {
        return status;
    }
}
