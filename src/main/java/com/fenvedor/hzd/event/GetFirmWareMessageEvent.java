/*
 * Carries a code and the firmware version details as a JSONObject; GET_FIRM_WARE_VERSION is the
 * only code value defined here.
 */
package com.fenvedor.hzd.event;

import org.json.JSONObject;

public class GetFirmWareMessageEvent {

    public static final int GET_FIRM_WARE_VERSION = 1;

    public int code;
    /**
     * getFirmWareVersionJson returns this same object, so a change one receiver makes to it is
     * seen by every other holder of the event.
     */
    public JSONObject firmWareVersionJson;

    public GetFirmWareMessageEvent(final int code,
                                   final JSONObject firmWareVersionJson) {
        this.code = code;
        this.firmWareVersionJson = firmWareVersionJson;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }


    public JSONObject getFirmWareVersionJson() {
        return firmWareVersionJson;
    }

    public void setFirmWareVersionJson(JSONObject firmWareVersionJson) {
        this.firmWareVersionJson = firmWareVersionJson;
    }
}
