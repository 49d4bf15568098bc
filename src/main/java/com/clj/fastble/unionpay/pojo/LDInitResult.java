/*
 * Adds no members, so it behaves exactly like its parent InitResult.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.result.InitResult;

public class LDInitResult extends InitResult {
}
