/*
 * Carries a payment request from web JavaScript. type picks the channel by matching one of the
 * three constants, and requestData holds the request parameters as an unparsed string.
 */
package com.fenvedor.hzd.mvp.model.bean.web;

/**
 *  原生 js下单
 */
public class NativeWebOrderPayBean {
    public static final int WEB_ORDER_PAY_TYPE_WE_CHAT = 1;         //<--------- [ 原生js跳转微信支付 ]
    public static final int WEB_ORDER_PAY_TYPE_ALI_PAY = 2;         //<--------- [ 原生js跳转支付宝支付 ]
    public static final int WEB_ORDER_PAY_TYPE_CMB = 3;             //<--------- [ 原生js跳转招行支付 ]

    /**
     * Nothing here checks that type is 1, 2 or 3, and an unset value stays 0.
     */
    public int type;                                                //<--------- [ 支付类型 ]
    public String requestData;                                      //<--------- [ 请求参数 ]

    public String getRequestData() {
        return requestData;
    }

    public int getType() {
        return type;
    }

    public void setRequestData(String requestData) {
        this.requestData = requestData;
    }

    public void setType(int type) {
        this.type = type;
    }
}
