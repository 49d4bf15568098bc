package com.fenvedor.hzd.event;

/**
 * 应用切到前台 (0) 或后台 (1)
 */
public class AppFrontAndBackEvent {
    private final int flag;

    public AppFrontAndBackEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
