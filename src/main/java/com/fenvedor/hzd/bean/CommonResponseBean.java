package com.fenvedor.hzd.bean;

/**
 * 通用返回：code 为 200 时成功，data 为字符串结果
 */
public class CommonResponseBean {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
