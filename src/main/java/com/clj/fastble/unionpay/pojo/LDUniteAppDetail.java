/*
 * Adds no members, so it behaves exactly like its parent UniteAppDetail.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.data.UniteAppDetail;

public class LDUniteAppDetail extends UniteAppDetail {
}
