/*
 * Response body that returns a list of ResponseAPDU entries, an integer final_flag and a session
 * id, each bound by Gson to the key in its annotation.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseUploadAPDU {

    @SerializedName("apdu_list")
    private List<ResponseAPDU> apduList;

    /**
     * Reads as 0 if the final_flag key is absent, because Gson leaves an unmatched int field at
     * its default.
     */
    @SerializedName("final_flag")
    private int finalFlag;

    @SerializedName("session_id")
    private String sessionId;

    public List<ResponseAPDU> getApduList() {
        return apduList;
    }

    public void setApduList(List<ResponseAPDU> apduList) {
        this.apduList = apduList;
    }

    public int getFinalFlag() {
        return finalFlag;
    }

    public void setFinalFlag(int finalFlag) {
        this.finalFlag = finalFlag;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
