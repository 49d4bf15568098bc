// Stand-in for the UnionPay TSM SDK (not served): the SDK's name for the app's own TsmCallback, joined to it; only the members this app calls.
package com.unionpay.tsmservice.ble;

import unnamed.TsmCallback;

public interface ITsmCallback extends TsmCallback {
    abstract class Stub extends TsmCallback.TsmCallbackStub implements ITsmCallback {
    }
}
