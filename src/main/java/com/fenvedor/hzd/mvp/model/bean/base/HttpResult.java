/*
 * Wraps one server response as a status code, a message and a payload of type T, and classifies it
 * by code: isHttpSuccess accepts two codes and isHttpError is its negation.
 */
package com.fenvedor.hzd.mvp.model.bean.base;

/**
 * ================================================
 * Description:请求响应的基类
 * ================================================
 */

public class HttpResult<T> {

    /**
     * code : 0
     * data : {}
     * msg : 成功
     */
    public int code;
    public String msg;
    public T data;
    public static final int RESPONSE_SUCCESS_CODE = 200;
    public static final int RESPONSE_SUCCESS_NEW_CODE = 0; //返回正确

    public static final int RESPONSE_USER_INVALID_CODE = 400;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }


    public String getMsg() {
        // A null message is replaced by the fixed text and stored back into msg, so the field
        // itself and later calls return that text.
        if (msg == null) {
            msg = "error null";
        }
        return msg;
    }

    public boolean isHttpError() {
        return !isHttpSuccess();
    }

    public boolean isHttpSuccess() {
        // Codes 200 and 0 both count as success; an instance whose code was never set keeps the
        // int default 0 and so also passes.
        return this.getCode() == RESPONSE_SUCCESS_CODE || this.getCode() == RESPONSE_SUCCESS_NEW_CODE;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
