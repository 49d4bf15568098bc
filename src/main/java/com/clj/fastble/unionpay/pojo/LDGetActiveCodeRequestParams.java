/*
 * Adds no members, so it behaves exactly like its parent GetActiveCodeRequestParams.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.request.GetActiveCodeRequestParams;

public class LDGetActiveCodeRequestParams extends GetActiveCodeRequestParams {
}
