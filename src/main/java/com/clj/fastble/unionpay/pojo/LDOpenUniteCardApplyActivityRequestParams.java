/*
 * Adds no members, so it behaves exactly like its parent OpenUniteCardApplyActivityRequestParams.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.request.OpenUniteCardApplyActivityRequestParams;

public class LDOpenUniteCardApplyActivityRequestParams extends OpenUniteCardApplyActivityRequestParams {
}
