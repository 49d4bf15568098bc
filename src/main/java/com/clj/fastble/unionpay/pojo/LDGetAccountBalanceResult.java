/*
 * Adds no members, so it behaves exactly like its parent GetAccountBalanceResult.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.result.GetAccountBalanceResult;

public class LDGetAccountBalanceResult extends GetAccountBalanceResult {
}
