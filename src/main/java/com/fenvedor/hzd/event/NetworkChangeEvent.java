package com.fenvedor.hzd.event;

/**
 * 网络连接状态变化
 */
public class NetworkChangeEvent {
    private final boolean connected;

    public NetworkChangeEvent(boolean connected) {
        this.connected = connected;
    }

    public boolean getConnected() {
        return connected;
    }
}
