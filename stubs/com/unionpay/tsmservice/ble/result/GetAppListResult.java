// Stand-in for the UnionPay TSM SDK (not served): the application list; only the members this app calls.
package com.unionpay.tsmservice.ble.result;

public class GetAppListResult implements java.io.Serializable {
}
