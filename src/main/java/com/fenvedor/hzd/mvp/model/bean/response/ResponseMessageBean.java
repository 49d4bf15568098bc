package com.fenvedor.hzd.mvp.model.bean.response;

/**
 * 提交结果：code 为 200 时成功，msg 为提示
 */
public class ResponseMessageBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
