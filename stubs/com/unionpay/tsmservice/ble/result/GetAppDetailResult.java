// Stand-in for the UnionPay TSM SDK (not served): application details; only the members this app calls.
package com.unionpay.tsmservice.ble.result;

public class GetAppDetailResult implements java.io.Serializable {
}
