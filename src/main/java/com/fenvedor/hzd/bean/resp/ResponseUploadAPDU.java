/*
 * Holds a Gson-parsed reply with a list of ResponseAPDU records, a final_flag int, a reserve
 * string and a session_id, and makes it Parcelable. The list is written element by element with
 * each record's own writeToParcel and rebuilt through ResponseAPDU.CREATOR, so the parcel layouts
 * of both classes must stay in step.
 */
package com.fenvedor.hzd.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseUploadAPDU implements Parcelable {
    @SerializedName("apdu_list")
    public List<ResponseAPDU> apduList;

    /**
     * Plain int from JSON; Gson leaves it 0 when final_flag is absent.
     */
    @SerializedName("final_flag")
    public int finalFlag;

    @SerializedName("reserve")
    public String reserve;

    @SerializedName("session_id")
    public String sessionId;

    public List<ResponseAPDU> getApduList() {
        return apduList;
    }

    public int getFinalFlag() {
        return finalFlag;
    }

    public String getReserve() {
        return reserve;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setApduList(List<ResponseAPDU> apduList) {
        this.apduList = apduList;
    }

    public void setFinalFlag(int finalFlag) {
        this.finalFlag = finalFlag;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String toString() {
        return "ResponseUploadAPDU{" +
                "apduList=" + apduList +
                ", finalFlag=" + finalFlag +
                ", reserve='" + reserve + '\'' +
                ", sessionId='" + sessionId + '\'' +
                '}';
    }

    public ResponseUploadAPDU() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a -1 length for a null list, and createTypedArrayList turns that
        // back into null, so a missing list comes back as null rather than empty.
        dest.writeTypedList(this.apduList);
        dest.writeInt(this.finalFlag);
        dest.writeString(this.reserve);
        dest.writeString(this.sessionId);
    }

    /**
     * Reads in write order: list, final flag, reserve, session id; changing either side alone
     * misaligns every later field.
     */
    public ResponseUploadAPDU(Parcel in) {
        this.apduList = in.createTypedArrayList(ResponseAPDU.CREATOR);
        this.finalFlag = in.readInt();
        this.reserve = in.readString();
        this.sessionId = in.readString();
    }

    public static final Parcelable.Creator<ResponseUploadAPDU> CREATOR = new Parcelable.Creator<ResponseUploadAPDU>() {
        @Override
        public ResponseUploadAPDU createFromParcel(Parcel source) {
            return new ResponseUploadAPDU(source);
        }

        @Override
        public ResponseUploadAPDU[] newArray(int size) {
            return new ResponseUploadAPDU[size];
        }
    };
}
