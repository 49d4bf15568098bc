/*
 * Adds no members, so it behaves exactly like its parent GetUniteAppListRequestParams.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.request.GetUniteAppListRequestParams;

public class LDGetUniteAppListRequestParams extends GetUniteAppListRequestParams {
}
