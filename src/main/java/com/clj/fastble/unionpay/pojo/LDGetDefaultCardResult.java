/*
 * Adds no members, so it behaves exactly like its parent GetDefaultCardResult.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.result.GetDefaultCardResult;

public class LDGetDefaultCardResult extends GetDefaultCardResult {
}
