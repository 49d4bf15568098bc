/*
 * Holds one connected device's mac, name, id and sn as plain strings. The constructor sets all
 * four, and the getters and setters then read or replace them.
 */
package com.fenvedor.hzd.mvp.model.bean.travelbean;

public class ConnectedBleBean extends TravelBaseBean {
    /**
     * Static and not final, so any code can reassign this label, and every reader then sees the
     * new value.
     */
    public static String CLASS_NAME = "ConnectedBleData";
    public String deviceMac;
    public String deviceName;
    public String deviceId;
    public String sn;

    /**
     * Takes the values in the order mac, name, id, sn and stores the references without null or
     * format checks.
     */
    public ConnectedBleBean(String deviceMac, String deviceName, String deviceId, String sn) {
        this.deviceMac = deviceMac;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.sn = sn;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getSn() {
        return sn;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
