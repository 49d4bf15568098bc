/*
 * Request body for uploading command results. Gson maps its fields to apdu_list, function_id,
 * session_id and sn, and Parcelable support lets the same object pass between Android components.
 * The parcel constructor reads in the order writeToParcel writes: the list, then the three
 * strings.
 */
package com.fenvedor.hzd.bean.req;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.fenvedor.hzd.bean.resp.ResponseAPDU;

import java.util.List;

/**
 * 上传指令执行结果请求数据结构
 */

public class RequestUploadAPDU implements Parcelable {
    @SerializedName("apdu_list")
    public List<ResponseAPDU> apduList;

    @SerializedName("function_id")
    public String functionId;

    @SerializedName("session_id")
    public String sessionId;

    @SerializedName("sn")
    public String sn;

    /**
     * Returns the stored list itself, so edits made through it change what is later serialized or
     * parcelled.
     */
    public List<ResponseAPDU> getApduList() {
        return apduList;
    }

    public String getFunctionId() {
        return functionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSn() {
        return sn;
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

    public void setSn(String sn) {
        this.sn = sn;
    }

    @Override
    public String toString() {
        return "RequestUploadAPDU{" +
                "apduList=" + apduList +
                ", functionId='" + functionId + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", sn='" + sn + '\'' +
                '}';
    }

    public static final Creator<RequestUploadAPDU> CREATOR = new Creator<RequestUploadAPDU>() {
        @Override
        public RequestUploadAPDU createFromParcel(Parcel source) {
            return new RequestUploadAPDU(source);
        }

        @Override
        public RequestUploadAPDU[] newArray(int size) {
            return new RequestUploadAPDU[size];
        }
    };

    /**
     * The no-arg form leaves every field null until it is set.
     */
    public RequestUploadAPDU() {
    }

    public RequestUploadAPDU(Parcel in) {
        // Rebuilds each list element through ResponseAPDU.CREATOR; a list written as null comes
        // back null, not empty.
        this.apduList = in.createTypedArrayList(ResponseAPDU.CREATOR);
        this.functionId = in.readString();
        this.sessionId = in.readString();
        this.sn = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores the count and then each element, so each element's writeToParcel
        // must match its CREATOR.
        dest.writeTypedList(this.apduList);
        dest.writeString(this.functionId);
        dest.writeString(this.sessionId);
        dest.writeString(this.sn);
    }
}
