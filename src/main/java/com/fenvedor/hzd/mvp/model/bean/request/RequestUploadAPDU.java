/*
 * Request body that sends a list of ResponseAPDU entries along with a function id, a session id
 * and an sn value. Gson maps each field to the snake_case key in its annotation, so the Java names
 * can change freely as long as the key strings stay the same.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import com.google.gson.annotations.SerializedName;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAPDU;

import java.util.List;

public class RequestUploadAPDU {

    /**
     * ResponseUploadAPDU uses the same ResponseAPDU element type for its apdu_list, so one element
     * class serves both the outgoing and the incoming list.
     */
    @SerializedName("apdu_list")
    private List<ResponseAPDU> apduList;

    @SerializedName("function_id")
    private String functionId;

    /**
     * Holds no value until setSessionId is called, and a null field is left out of the JSON under
     * Gson's default settings.
     */
    @SerializedName("session_id")
    private String sessionId;

    @SerializedName("sn")
    private String sn;

    public List<ResponseAPDU> getApduList() {
        return apduList;
    }

    public void setApduList(List<ResponseAPDU> apduList) {
        this.apduList = apduList;
    }

    public String getFunctionId() {
        return functionId;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
