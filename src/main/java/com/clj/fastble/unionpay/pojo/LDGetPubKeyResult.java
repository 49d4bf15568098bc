package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.result.GetPubKeyResult;

/**
 * 获取公钥result
 */

public class LDGetPubKeyResult extends GetPubKeyResult {
}
