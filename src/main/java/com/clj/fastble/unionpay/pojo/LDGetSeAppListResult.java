/*
 * Adds no members, so it behaves exactly like its parent GetSeAppListResult.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.result.GetSeAppListResult;

public class LDGetSeAppListResult extends GetSeAppListResult {
}
