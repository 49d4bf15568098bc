/*
 * Pairs a code, for which RE_SEND is the only value defined here, with a boxed reSend flag that
 * may be null.
 */
package com.fenvedor.hzd.event;

public class UpdateReSendEvent {
    public static int RE_SEND = 1;


    public int code;
    public Boolean reSend;

    public UpdateReSendEvent(int code, Boolean reSend) {
        this.code = code;
        this.reSend = reSend;
    }

    public int getCode() {
        return code;
    }

    public Boolean getReSend() {
        return reSend;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setReSend(Boolean reSend) {
        this.reSend = reSend;
    }
}
