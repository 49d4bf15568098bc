package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.request.UniteAppDeleteRequestParams;

/**
 * 注销请求参数
 */

public class LDUniteAppDeleteRequestParams extends UniteAppDeleteRequestParams {
}
