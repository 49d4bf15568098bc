/*
 * Holds a Gson-parsed reply that pairs session_id and function_id with a list of ResponseAPDU
 * records. Unlike the other two beans here it is not Parcelable, so it can't be put straight into
 * a Bundle.
 */
package com.fenvedor.hzd.bean.resp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseSelectAPDU {
    @SerializedName("session_id")
    public String sessionId;

    @SerializedName("function_id")
    public String functionId;

    /**
     * Stays null when the JSON has no apdu_list key, so callers should check it before iterating.
     */
    @SerializedName("apdu_list")
    public List<ResponseAPDU> apduList;

    public List<ResponseAPDU> getApduList() {
        return apduList;
    }

    public String getFunctionId() {
        return functionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setApduList(List<ResponseAPDU> apduList) {
        this.apduList = apduList;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String toString() {
        return "ResponseSelectAPDU{" +
                "sessionId='" + sessionId + '\'' +
                ", functionId='" + functionId + '\'' +
                ", apduList=" + apduList +
                '}';
    }
}
