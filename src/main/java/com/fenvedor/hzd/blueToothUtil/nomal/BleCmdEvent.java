package com.fenvedor.hzd.blueToothUtil.nomal;

/**
 * A request to BleNormalService: 10001 after connecting, 10003/10006 steps and battery, 10005
 * weather (value: force), 10007 user config, 10008 time, 10100-10104 file reads.
 */
public class BleCmdEvent {
    private final int code;
    private final Object value;

    public BleCmdEvent(int code) {
        this(code, null);
    }

    public BleCmdEvent(int code, Object value) {
        this.code = code;
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "BleCmdEvent{code=" + code + ", value=" + value + '}';
    }
}
