/*
 * Adds no members, so it behaves exactly like its parent ECashTopUpResult.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.result.ECashTopUpResult;

public class LDECashTopUpResult extends ECashTopUpResult {
}
