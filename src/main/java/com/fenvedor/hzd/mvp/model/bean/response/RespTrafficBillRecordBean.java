package com.fenvedor.hzd.mvp.model.bean.response;

/**
 * The server's reply to a gate record upload.
 */
public class RespTrafficBillRecordBean {
    public int code;
    public String msg;

    public int getCode() {
        return code;
    }
}
