/*
 * Adds no members, so it behaves exactly like its parent AppUniteApplyRecord.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.data.AppUniteApplyRecord;

public class LDAppUniteApplyRecord extends AppUniteApplyRecord {
}
