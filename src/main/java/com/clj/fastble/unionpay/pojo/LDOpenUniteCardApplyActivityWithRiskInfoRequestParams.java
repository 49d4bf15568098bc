package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.request.OpenUniteCardApplyActivityWithRiskInfoRequestParams;

/**
 * 打开申请页面请求参数
 */

public class LDOpenUniteCardApplyActivityWithRiskInfoRequestParams extends OpenUniteCardApplyActivityWithRiskInfoRequestParams {
}
