/*
 * Adds no members, so it behaves exactly like its parent GetUniteAppListResult.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.result.GetUniteAppListResult;

public class LDGetUniteAppListResult extends GetUniteAppListResult {
}
