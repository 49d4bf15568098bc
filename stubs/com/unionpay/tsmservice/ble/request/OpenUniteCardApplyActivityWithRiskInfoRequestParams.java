// Stand-in for the UnionPay TSM SDK (not served): a card application with risk details; only the members this app calls.
package com.unionpay.tsmservice.ble.request;

public class OpenUniteCardApplyActivityWithRiskInfoRequestParams extends OpenUniteCardApplyActivityRequestParams {
}
