package com.fenvedor.hzd.mvp.model.bean.response;

import java.io.Serializable;

/**
 * 线路实时公交的查询结果
 */
public class GetHaveBusRunResponse implements Serializable {
    public int code;
    public String msg;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }
}
