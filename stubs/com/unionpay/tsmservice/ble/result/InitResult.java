// Stand-in for the UnionPay TSM SDK (not served): the result of service start-up; only the members this app calls.
package com.unionpay.tsmservice.ble.result;

public class InitResult implements java.io.Serializable {
}
