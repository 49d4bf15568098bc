/*
 * Records one step of an update: an int status, the module being handled, an error message and a
 * message serial, all set at construction and changeable through setters.
 */
package com.fenvedor.hzd.event;

public class updateRecordEvent {

    /**
     * A bare int with no constants defined here, so its values are set by whatever code sends the
     * event.
     */
    public int status;
    public String curentModule;
    public String errorMsg;
    public String messageSerial;

    public updateRecordEvent(int status, String curentModule, String errorMsg, String messageSerial) {
        this.status = status;
        this.curentModule = curentModule;
        this.errorMsg = errorMsg;
        this.messageSerial = messageSerial;
    }

    public String getCurentModule() {
        return curentModule;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getMessageSerial() {
        return messageSerial;
    }

    public int getStatus() {
        return status;
    }

    public void setCurentModule(String curentModule) {
        this.curentModule = curentModule;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setMessageSerial(String messageSerial) {
        this.messageSerial = messageSerial;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
