package com.fenvedor.hzd.event;

public class BaseMessageEvent {
    public static final int CONNECT_BLE_MAC = 1;

    private int action;
    private String code;

    public BaseMessageEvent(int action) {
        this.action = action;
    }

    public BaseMessageEvent(String code) {
        this.code = code;
    }

    public int getAction() {
        return action;
    }

    public String getCode() {
        return code;
    }
}
