/*
 * Adds no members, so it behaves exactly like its parent InitRequestParams.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.request.InitRequestParams;

public class LDInitRequestParams extends InitRequestParams {
}
