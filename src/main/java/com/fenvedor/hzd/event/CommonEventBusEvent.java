package com.fenvedor.hzd.event;

/**
 * 通用的 EventBus 事件: 事件码与数据
 */
public class CommonEventBusEvent<T> {
    private final int code;
    private final T data;
    private final String tag;
    private final int seq;

    public CommonEventBusEvent(int code) {
        this(code, null);
    }

    public CommonEventBusEvent(int code, T data) {
        this(code, data, null, 0);
    }

    public CommonEventBusEvent(int code, T data, String tag) {
        this(code, data, tag, 0);
    }

    public CommonEventBusEvent(int code, T data, String tag, int seq) {
        this.code = code;
        this.data = data;
        this.tag = tag;
        this.seq = seq;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getTag() {
        return tag;
    }

    public int getSeq() {
        return seq;
    }
}
