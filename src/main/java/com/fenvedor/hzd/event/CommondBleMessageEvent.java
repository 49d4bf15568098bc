package com.fenvedor.hzd.event;

import java.util.ArrayList;

/**
 * Description:手环命令结果 100 步数, 101 电量, ...; or the raw replies of one command
 */
public class CommondBleMessageEvent {

    private int code;
    private String message;
    private ArrayList<String> list;

    public CommondBleMessageEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public CommondBleMessageEvent(ArrayList<String> list) {
        this.list = list;
        this.message = list.isEmpty() ? "" : list.get(0);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<String> getList() {
        return list;
    }
}
