package com.fenvedor.hzd.dataBaseModel;

import com.clj.fastble.data.BleDevice;

import org.litepal.crud.LitePalSupport;

/**
 * The bracelet of the current connection (one row).
 */
public class UPBLEDeviceModel extends LitePalSupport {

    public String deviceId;
    public String name;
    /**
     * 手环mac地址
     */
    public String address;
    public String sn;
    public String factoryMac;
    public BleDevice upbleDevice;

    public void setUpbleDevice(BleDevice upbleDevice) {
        this.upbleDevice = upbleDevice;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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
