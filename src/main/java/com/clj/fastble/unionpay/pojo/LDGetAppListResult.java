/*
 * Adds no members, so it behaves exactly like its parent GetAppListResult.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.result.GetAppListResult;

public class LDGetAppListResult extends GetAppListResult {
}
