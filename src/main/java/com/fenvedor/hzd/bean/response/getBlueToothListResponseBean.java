package com.fenvedor.hzd.bean.response;

import com.fenvedor.hzd.mvp.model.bean.response.ResponseBluetoothDevice;

import java.util.List;

/**
 * 我的手环列表
 */
public class getBlueToothListResponseBean {

    private int code;
    private String msg;
    private List<ResponseBluetoothDevice> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResponseBluetoothDevice> getData() {
        return data;
    }
}
