package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.result.CheckBinCodeResult;

/**
 * 查询银行卡result
 */

public class LDCheckBinCodeResult extends CheckBinCodeResult {
}
