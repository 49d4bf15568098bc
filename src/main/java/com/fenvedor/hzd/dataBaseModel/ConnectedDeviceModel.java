package com.fenvedor.hzd.dataBaseModel;

import org.litepal.crud.LitePalSupport;

/**
 * A bracelet bound to the user: one row per server device id, looked up by mac.
 */
public class ConnectedDeviceModel extends LitePalSupport {

    /**
     * 手环mac地址
     */
    public String deviceMac;
    public String deviceNickName;
    /**
     * 服务器上的设备id
     */
    public String deviceId;
    public String sn;
    public String factoryMac;

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getDeviceNickName() {
        return deviceNickName;
    }

    public void setDeviceNickName(String deviceNickName) {
        this.deviceNickName = deviceNickName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getFactoryMac() {
        return factoryMac;
    }

    public void setFactoryMac(String factoryMac) {
        this.factoryMac = factoryMac;
    }
}
