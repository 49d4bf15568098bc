/*
 * Adds no members, so it behaves exactly like its parent GetSupportedCardTypeListResult.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.result.GetSupportedCardTypeListResult;

public class LDGetSupportedCardTypeListResult extends GetSupportedCardTypeListResult {
}
