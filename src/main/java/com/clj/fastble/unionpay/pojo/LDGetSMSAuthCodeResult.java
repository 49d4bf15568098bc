/*
 * Adds no members, so it behaves exactly like its parent GetSMSAuthCodeResult.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.result.GetSMSAuthCodeResult;

public class LDGetSMSAuthCodeResult extends GetSMSAuthCodeResult {
}
