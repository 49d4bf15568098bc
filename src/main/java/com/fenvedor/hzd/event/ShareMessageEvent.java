package com.fenvedor.hzd.event;

/**
 * 分享结果事件: code 200 成功, 300 取消, 400 失败
 */
public class ShareMessageEvent {
    public static final int SHARE_TRAVEL = 1;

    public int type;
    public String message;
    public String code;

    public ShareMessageEvent(int type, String message, String code) {
        this.type = type;
        this.message = message;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }
}
