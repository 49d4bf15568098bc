package com.fenvedor.hzd.event;

/**
 * Description:手环连接状态 100 搜索/连接中, 101 搜索失败, 102 未找到设备, 200 连接成功, 201 连接失败, 202 断开, 203 预绑定, 300 升级模式已连接
 */
public class ConnectBlueToothStatusMessgeEvent {

    private int code;
    private int errorCode;
    private int src;

    public ConnectBlueToothStatusMessgeEvent(int code) {
        this.code = code;
    }

    public ConnectBlueToothStatusMessgeEvent(int code, int errorCode, int src) {
        this.code = code;
        this.errorCode = errorCode;
        this.src = src;
    }

    public int getCode() {
        return code;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getSrc() {
        return src;
    }
}
