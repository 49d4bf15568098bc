/*
 * Adds no members, so it behaves exactly like its parent GetAppDetailResult.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.result.GetAppDetailResult;

public class LDGetAppDetailResult extends GetAppDetailResult {
}
