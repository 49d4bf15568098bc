package com.fenvedor.hzd.event;

/**
 * 网络连接状态变化
 */
public class NetworkChangeEvent {
    private final boolean connected;
    private final String networkType;

    public NetworkChangeEvent(boolean connected, String networkType) {
        this.connected = connected;
        this.networkType = networkType;
    }

    public boolean getConnected() {
        return connected;
    }

    public String getNetworkType() {
        return networkType;
    }
}
