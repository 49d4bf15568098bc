/*
 * Adds no members, so it behaves exactly like its parent VirtualCardInfo.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.data.VirtualCardInfo;

public class LDVirtualCardInfo extends VirtualCardInfo {
}
