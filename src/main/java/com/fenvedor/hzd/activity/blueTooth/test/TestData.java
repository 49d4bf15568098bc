package com.fenvedor.hzd.activity.blueTooth.test;

/**
 * 测试页的一行日志
 */
public class TestData {

    private String message;

    public TestData(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
