/*
 * Adds no members, so it behaves exactly like its parent CardTypeListItem.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.data.CardTypeListItem;

public class LDCardTypeListItem extends CardTypeListItem {
}
