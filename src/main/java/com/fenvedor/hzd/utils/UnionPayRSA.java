/*
 * Holds a shared public key string and test PIN string, both starting empty, which callers read
 * and replace through the getters and setters on the single instance returned by getInstance.
 */
package com.fenvedor.hzd.utils;

import com.fenvedor.hzd.utils.logUtil.KLog;

public class UnionPayRSA {

    private String pubKey;
    private String testPin;
    private String mTempKey;

    private static UnionPayRSA instance;

    private UnionPayRSA() {
        pubKey = "";
        testPin = "";
    }

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public synchronized static UnionPayRSA getInstance() {
        if (null == instance) {
            instance = new UnionPayRSA();
        }
        return instance;
    }

    public String getPubkey() {
        return pubKey;
    }

    public void setPubkey(String pubKey) {
        this.pubKey = pubKey;
    }

    public String getTestPin() {
        return testPin;
    }

    public void setTestpin(String pin) {
        testPin = pin;
    }

    public String encrypt() {
        return null;
    }

    public String rsaEncrypt() {
        return null;
    }

    /**
     * Logs only the message length, with 0 for a null message.
     */
    public void getKey(String message) {
        // The exchanged key itself is not written to the log
        KLog.i(1, 11, "UNIONPAY_BLETEST", "ExchangeResult key length:" + (message == null ? 0 : message.length()));
    }
}
