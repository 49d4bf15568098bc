/*
 * Holds three string values, macid, nonce and mac, as a plain mutable bean with one getter and one
 * setter for each and no checks on any of them.
 */
package com.fenvedor.hzd.bean;

public class HeaderBean {
    private String macid;
    private String nonce;
    private String mac;


    public String getMacid() {
        return macid;
    }

    public void setMacid(String macid) {
        this.macid = macid;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
