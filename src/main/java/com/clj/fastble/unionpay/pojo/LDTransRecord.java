/*
 * Adds no members, so it behaves exactly like its parent TransRecord.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.data.TransRecord;

public class LDTransRecord extends TransRecord {
}
