// Stand-in for the UnionPay TSM SDK (not served): the result of a download request; only the members this app calls.
package com.unionpay.tsmservice.ble.result;

public class AppDownloadApplyResult implements java.io.Serializable {
}
