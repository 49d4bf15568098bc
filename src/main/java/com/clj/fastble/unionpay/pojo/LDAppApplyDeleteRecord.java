/*
 * Adds no members, so it behaves exactly like its parent AppApplyDeleteRecord.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.data.AppApplyDeleteRecord;

public class LDAppApplyDeleteRecord extends AppApplyDeleteRecord {
}
