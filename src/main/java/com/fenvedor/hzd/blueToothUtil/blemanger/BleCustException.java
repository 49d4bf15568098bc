/*
 * Checked exception that pairs a message or cause with an integer bleErrorCode, which toString
 * prints along with the message.
 */
package com.fenvedor.hzd.blueToothUtil.blemanger;

public class BleCustException extends Exception{

    /**
     * Stays 0 for the constructors that take no code; the presenter sets codes such as -2104 or
     * -9002.
     */
    public int bleErrorCode=0;
    public BleCustException(String message) {
        super(message);
    }

    @Override
    public String toString() {
        return "BleException{"  +
                "bleErrorCode=" + bleErrorCode +
                "msg="+getMessage()+"}";
    }

    public BleCustException(String message, int bleErrorCode ) {
        super(message);
        this.bleErrorCode = bleErrorCode;
    }

    public BleCustException(String message, Throwable cause) {
        super(message, cause);
    }

    public BleCustException(Throwable cause) {
        super(cause);
    }

    public BleCustException(Throwable cause, int bleErrorCode) {
        super(cause);
        this.bleErrorCode = bleErrorCode;
    }
}
