/*
 * Carries an update message, a type string, an optional error code and the current update
 * sequence, all as strings. The three constructors differ only in how many of these they fill, and
 * they leave the rest null.
 */
package com.fenvedor.hzd.event;

/**
 * Description:推送消息类型
 */
public class UpdateMessageEvent {

    public String Message;
    public String type;
    public String errorCode;

    public String currentUpdateSeq;

    public String getCurrentUpdateSeq() {
        return currentUpdateSeq;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setCurrentUpdateSeq(String currentUpdateSeq) {
        this.currentUpdateSeq = currentUpdateSeq;
    }

    public String getMessage() {
        return Message;
    }

    public String getType() {
        return type;
    }


    public void setMessage(String message) {
        Message = message;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * Parameter names do not match the fields: s becomes Message, downFinishCurrentUpdateSeq
     * becomes type and name becomes currentUpdateSeq. The other constructors follow the same
     * mapping.
     */
    public UpdateMessageEvent(String s, String downFinishCurrentUpdateSeq, String name) {
        this.Message = s;
        this.type = downFinishCurrentUpdateSeq;
        this.currentUpdateSeq = name;
    }

    public UpdateMessageEvent(String s, String downFinishCurrentUpdateSeq, String name, String errorCode) {
        this.Message = s;
        this.type = downFinishCurrentUpdateSeq;
        this.currentUpdateSeq = name;
        this.errorCode = errorCode;
    }

    public UpdateMessageEvent(String s, String downFinishCurrentUpdateSeq) {
        this.Message = s;
        this.type = downFinishCurrentUpdateSeq;
    }

}
