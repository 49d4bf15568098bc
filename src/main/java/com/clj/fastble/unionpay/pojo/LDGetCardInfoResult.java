/*
 * Adds no members, so it behaves exactly like its parent GetCardInfoResult.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.result.GetCardInfoResult;

public class LDGetCardInfoResult extends GetCardInfoResult {
}
