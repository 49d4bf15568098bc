package com.fenvedor.hzd.event;

/**
 * type 1: a month ("yyyyMM") was chosen for the bill list.
 */
public class BillMessageEvent {

    private final int type;
    private final String message;

    public BillMessageEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
