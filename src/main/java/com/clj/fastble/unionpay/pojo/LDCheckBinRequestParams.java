package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.request.CheckBinRequestParams;

/**
 * 查询银行BIN卡参数
 */

public class LDCheckBinRequestParams extends CheckBinRequestParams {
}
