/*
 * Adds no members, so it behaves exactly like its parent GetTransRecordResult.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.result.GetTransRecordResult;

public class LDGetLDTransRecordResult extends GetTransRecordResult {
}
