/*
 * Carries the result of a permission request: a success flag and request code, plus an optional
 * payload chosen by the constructor, which is a description string, a failure status code, a
 * device address, or a BleDevice. Fields a constructor does not set stay null or 0, so a receiver
 * should read only those that match how the event was built.
 */
package com.fenvedor.hzd.event;

import com.clj.fastble.data.BleDevice;

/**
 * @Description 权限请求结果消息
 */
public class PermissionMessageEvent {
    private String things;
    /**
     * Boxed Boolean, so it can be null, and unboxing getSuccess() into a boolean would then throw
     * NullPointerException.
     */
    private Boolean success;
    private int failStatusCode;
    private int requestCode;
    private String address;//需要连接的设备地址
    private BleDevice bleDevice;//需要连接的设备对象

    /**
     * failStatusCode stays 0 here, so a failure built this way cannot be told apart from status
     * code 0.
     */
    public PermissionMessageEvent(Boolean success, int requestCode, String things) {
        this.success = success;
        this.requestCode = requestCode;
        this.things = things;
    }

    /**
     * things, address and bleDevice stay null with this constructor.
     */
    public PermissionMessageEvent(Boolean success, int failStatusCode, int requestCode) {
        this.success = success;
        this.failStatusCode = failStatusCode;
        this.requestCode = requestCode;
    }

    public PermissionMessageEvent(Boolean success, int failStatusCode, int requestCode, String address) {
        this.success = success;
        this.failStatusCode = failStatusCode;
        this.requestCode = requestCode;
        this.address = address;
    }

    /**
     * This overload and the address one differ only in the last parameter, so passing a literal
     * null there will not compile until the argument is cast to a type.
     */
    public PermissionMessageEvent(Boolean success, int failStatusCode, int requestCode, BleDevice device) {
        this.success = success;
        this.failStatusCode = failStatusCode;
        this.requestCode = requestCode;
        this.bleDevice = device;
    }

    public String getThings() {
        return things;
    }

    public void setThings(String things) {
        this.things = things;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public int getFailStatusCode() {
        return failStatusCode;
    }

    public void setFailStatusCode(int failStatusCode) {
        this.failStatusCode = failStatusCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public void setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }
}
