// Stand-in for the UnionPay TSM SDK (not served): the associated applications; only the members this app calls.
package com.unionpay.tsmservice.ble.result;

public class GetAssociatedAppResult implements java.io.Serializable {
}
