/*
 * Adds no members, so it behaves exactly like its parent GetActivityApplyDeleteResult.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.result.GetActivityApplyDeleteResult;

public class LDGetActivityApplyDeleteResult extends GetActivityApplyDeleteResult {
}
