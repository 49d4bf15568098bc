/*
 * Carries one request/response record that Gson fills from JSON by the keys in its SerializedName
 * annotations, exposed through public fields plus getters and setters. It is Parcelable so it can
 * travel inside an Android Bundle or Intent, and ResponseUploadAPDU rebuilds its list elements
 * through this class's CREATOR. writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.fenvedor.hzd.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ResponseAPDU implements Parcelable {
    @SerializedName("apdu_request")
    public String apduRequest;

    /**
     * The JSON keys here and on expect_respone and respone_flag keep that spelling; Gson matches
     * keys exactly, so editing the annotation string stops the field from filling, while renaming
     * the Java field alone does not.
     */
    @SerializedName("apdu_respone")
    public String apduRespone;

    @SerializedName("apdu_sort")
    public int apduSort;

    @SerializedName("apdu_desc")
    public String apduDesc;

    @SerializedName("expect_respone")
    public String expectRespone;

    @SerializedName("respone_flag")
    public int responeFlag;

    /**
     * No-argument constructor that Gson can use when it builds instances from JSON.
     */
    public ResponseAPDU() {
    }

    public String getApduDesc() {
        return apduDesc;
    }

    public String getApduRequest() {
        return apduRequest;
    }

    public String getApduRespone() {
        return apduRespone;
    }

    public int getApduSort() {
        return apduSort;
    }

    public String getExpectRespone() {
        return expectRespone;
    }

    public int getResponeFlag() {
        return responeFlag;
    }

    public void setApduDesc(String apduDesc) {
        this.apduDesc = apduDesc;
    }

    public void setApduRequest(String apduRequest) {
        this.apduRequest = apduRequest;
    }

    public void setApduRespone(String apduRespone) {
        this.apduRespone = apduRespone;
    }

    public void setApduSort(int apduSort) {
        this.apduSort = apduSort;
    }

    public void setExpectRespone(String expectRespone) {
        this.expectRespone = expectRespone;
    }

    public void setResponeFlag(int responeFlag) {
        this.responeFlag = responeFlag;
    }

    @Override
    public String toString() {
        return "ResponseAPDU{" +
                "apduRequest='" + apduRequest + '\'' +
                ", apduRespone='" + apduRespone + '\'' +
                ", apduSort=" + apduSort +
                ", apduDesc='" + apduDesc + '\'' +
                ", expectRespone='" + expectRespone + '\'' +
                ", responeFlag=" + responeFlag +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes string, string, int, string, string, int; the Parcel constructor reads the same
     * sequence, so reordering or adding a field on only one side shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.apduRequest);
        dest.writeString(this.apduRespone);
        dest.writeInt(this.apduSort);
        dest.writeString(this.apduDesc);
        dest.writeString(this.expectRespone);
        dest.writeInt(this.responeFlag);
    }

    public ResponseAPDU(Parcel in) {
        this.apduRequest = in.readString();
        this.apduRespone = in.readString();
        this.apduSort = in.readInt();
        this.apduDesc = in.readString();
        this.expectRespone = in.readString();
        this.responeFlag = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR; newArray only allocates an empty typed array of the
     * given size.
     */
    public static final Parcelable.Creator<ResponseAPDU> CREATOR = new Parcelable.Creator<ResponseAPDU>() {
        @Override
        public ResponseAPDU createFromParcel(Parcel source) {
            return new ResponseAPDU(source);
        }

        @Override
        public ResponseAPDU[] newArray(int size) {
            return new ResponseAPDU[size];
        }
    };
}
