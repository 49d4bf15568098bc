/*
 * Adds no members, so it behaves exactly like its parent UniteCardActiveRequestParams.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.request.UniteCardActiveRequestParams;

public class LDUniteCardActiveRequestParams extends UniteCardActiveRequestParams {
}
