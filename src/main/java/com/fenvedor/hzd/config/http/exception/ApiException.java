package com.fenvedor.hzd.config.http.exception;

/**
 * 服务端返回的业务错误 (code 为 400 的响应)
 */
public class ApiException extends RuntimeException {
    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
