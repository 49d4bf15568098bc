package com.fenvedor.hzd.event;

/**
 * 通用的 EventBus 事件: 事件码与数据
 */
public class CommonEventBusEvent<T> {
    private final int code;
    private final T data;

    public CommonEventBusEvent(int code) {
        this(code, null);
    }

    public CommonEventBusEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
