/*
 * Carries three String values, mac, macid and nonce, as public fields with plain getters and
 * setters; no value is generated or checked here.
 */
package com.fenvedor.hzd.mvp.model.bean;

public class HeaderBean {

    public String mac;
    public String macid;
    public String nonce;

    public String getMac() {
        return mac;
    }

    public String getMacid() {
        return macid;
    }

    public String getNonce() {
        return nonce;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMacid(String macid) {
        this.macid = macid;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }
}
