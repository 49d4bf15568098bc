/*
 * Holds one integer reading in a public field, which toString prints as BleElectricBean{value=N}.
 */
package com.fenvedor.hzd.bean;

import com.fenvedor.hzd.frame.custom.noproguard.NoProguardInterface;

public class BleElectricBean implements NoProguardInterface {
    public int value;

    @Override
    public String toString() {
        return "BleElectricBean{" +
                "value=" + value +
                '}';
    }
}
