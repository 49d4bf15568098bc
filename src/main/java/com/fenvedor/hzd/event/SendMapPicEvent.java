package com.fenvedor.hzd.event;

/**
 * 地图图片发送到手环的结果
 */
public class SendMapPicEvent {
    public String code;
    public String message;
    public String type;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }
}
