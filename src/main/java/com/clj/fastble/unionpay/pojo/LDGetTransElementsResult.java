package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.result.GetTransElementsResult;

/**
 * 获取交易要素结果
 */

public class LDGetTransElementsResult extends GetTransElementsResult {
}
