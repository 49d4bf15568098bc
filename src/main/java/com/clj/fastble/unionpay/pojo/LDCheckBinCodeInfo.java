/*
 * Adds no members, so it behaves exactly like its parent CheckBinCodeInfo.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.data.CheckBinCodeInfo;

public class LDCheckBinCodeInfo extends CheckBinCodeInfo {
}
