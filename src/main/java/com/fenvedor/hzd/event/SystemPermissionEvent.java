/*
 * Pairs an eventCode, one of GPS (1), BLE (2) or GPS_in_BLE (3), with a separate resquestCode. The
 * constructor takes eventCode first and resquestCode second, and since both are int, swapping them
 * at a call site still compiles.
 */
package com.fenvedor.hzd.event;

public class SystemPermissionEvent {
    public static final int GPS = 1;
    public static final int BLE = 2;
    public static final int GPS_in_BLE = 3;

    public int eventCode;
    public int resquestCode;

    public SystemPermissionEvent(int eventCode, int resquestCode) {
        this.resquestCode = resquestCode;
        this.eventCode = eventCode;
    }

    public int getEventCode() {
        return eventCode;
    }

    public int getResquestCode() {
        return resquestCode;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public void setResquestCode(int resquestCode) {
        this.resquestCode = resquestCode;
    }
}
