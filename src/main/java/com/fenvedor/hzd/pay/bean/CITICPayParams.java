package com.fenvedor.hzd.pay.bean;

/**
 * 中信银行支付报文
 */
public class CITICPayParams {
}
