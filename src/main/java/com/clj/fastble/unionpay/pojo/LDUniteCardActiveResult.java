package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.result.UniteCardActiveResult;

/**
 * 激活响应值
 */

public class LDUniteCardActiveResult extends UniteCardActiveResult {
}
