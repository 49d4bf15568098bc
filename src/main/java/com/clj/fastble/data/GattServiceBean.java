/*
 * Carries one service UUID with the characteristic and indicate UUIDs used under it, as plain
 * strings with public fields and matching getters and setters.
 */
package com.clj.fastble.data;

/**
 *  返回服务uuid/指示uuid/通知uuid
 */

public class GattServiceBean {
    public String serviceUuId;
    public String characteristicUuId;
    public String indicateUuId;

    /**
     * Arguments come in the order service, characteristic, indicate; nothing is checked, so null
     * or malformed strings are stored as given.
     */
    public GattServiceBean(String serviceUuId, String characteristicUuId, String indicateUuId) {
        this.serviceUuId = serviceUuId;
        this.characteristicUuId = characteristicUuId;
        this.indicateUuId = indicateUuId;
    }

    public String getCharacteristicUuId() {
        return characteristicUuId;
    }

    public String getIndicateUuId() {
        return indicateUuId;
    }

    public String getServiceUuId() {
        return serviceUuId;
    }

    public void setCharacteristicUuId(String characteristicUuId) {
        this.characteristicUuId = characteristicUuId;
    }

    public void setIndicateUuId(String indicateUuId) {
        this.indicateUuId = indicateUuId;
    }

    public void setServiceUuId(String serviceUuId) {
        this.serviceUuId = serviceUuId;
    }
}
