/*
 * Holds one outcome entry from UnpaySeBle's applet routines, an AID string and a result text,
 * through public fields and accessors.
 */
package com.clj.fastble.unionpay.se;

public class unPayBean {
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getaId() {
        return aId;
    }

    public void setaId(String aId) {
        this.aId = aId;
    }

    public String result;

    public String aId;

}
