/*
 * Adds no members, so it behaves exactly like its parent GetAssociatedAppResult.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.result.GetAssociatedAppResult;

public class LDGetAssociatedAppResult extends GetAssociatedAppResult {
}
