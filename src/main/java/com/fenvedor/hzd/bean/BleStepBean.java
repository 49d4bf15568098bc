/*
 * Carries a step count with calorie and distance values in public fields, all printed by toString;
 * no units are fixed here.
 */
package com.fenvedor.hzd.bean;

import com.fenvedor.hzd.frame.custom.noproguard.NoProguardInterface;

public class BleStepBean implements NoProguardInterface {
    public int step;
    public double cal;
    public double distance;//距离

    @Override
    public String toString() {
        return "BleStepBean{" +
                "step=" + step +
                ", cal=" + cal +
                ", distance=" + distance +
                '}';
    }
}
