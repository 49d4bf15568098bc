// Stand-in for the UnionPay TSM SDK (not served): account details; only the members this app calls.
package com.unionpay.tsmservice.ble.result;

public class GetAccountInfoResult implements java.io.Serializable {
}
