package com.fenvedor.hzd.event;

public class BleNormalConfigEvent {

    private final boolean success;

    public BleNormalConfigEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
