/*
 * Adds no members, so it behaves exactly like its parent GetActivityUniteApplyResult.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.result.GetActivityUniteApplyResult;

public class LDGetActivityUniteApplyResult extends GetActivityUniteApplyResult {
}
