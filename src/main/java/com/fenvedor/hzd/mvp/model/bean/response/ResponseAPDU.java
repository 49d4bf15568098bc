/*
 * One entry of an apdu_list: a request string, its response string, an integer sort position, a
 * description and an integer flag. Gson maps each field to its annotated key, and both
 * RequestUploadAPDU and ResponseUploadAPDU hold lists of this type.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

public class ResponseAPDU {

    @SerializedName("apdu_request")
    private String apduRequest;

    /**
     * Gson matches the key exactly as written, "apdu_respone", so the JSON on the other side must
     * use this same spelling.
     */
    @SerializedName("apdu_respone")
    private String apduRespone;

    /**
     * Both int fields read as 0 when their key is missing from the JSON, so a sort position or
     * flag of 0 cannot be told apart from an absent value.
     */
    @SerializedName("apdu_sort")
    private int apduSort;

    @SerializedName("apdu_desc")
    private String apduDesc;

    @SerializedName("respone_flag")
    private int responeFlag;

    public String getApduRequest() {
        return apduRequest;
    }

    public void setApduRequest(String apduRequest) {
        this.apduRequest = apduRequest;
    }

    public String getApduRespone() {
        return apduRespone;
    }

    public void setApduRespone(String apduRespone) {
        this.apduRespone = apduRespone;
    }

    public int getApduSort() {
        return apduSort;
    }

    public void setApduSort(int apduSort) {
        this.apduSort = apduSort;
    }

    public String getApduDesc() {
        return apduDesc;
    }

    public void setApduDesc(String apduDesc) {
        this.apduDesc = apduDesc;
    }

    public int getResponeFlag() {
        return responeFlag;
    }

    public void setResponeFlag(int responeFlag) {
        this.responeFlag = responeFlag;
    }
}
