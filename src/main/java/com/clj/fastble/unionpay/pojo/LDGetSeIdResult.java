/*
 * Adds no members, so it behaves exactly like its parent GetSeIdResult.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.result.GetSeIdResult;

public class LDGetSeIdResult extends GetSeIdResult {
}
