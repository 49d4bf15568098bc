/*
 * Holds a message type as a code and a description. Gson parses it as the msgsCenterType object
 * inside ResponseMessageInfo, and it travels as a Parcelable nested inside that class's parcel.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 消息中心消息类型
 */

public class ResponseMessageType implements Parcelable {

    @SerializedName("code")
    public String code;

    @SerializedName("desc")
    public String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Written out because the Parcel constructor removes the implicit no-argument one, which Gson
     * and plain callers need to build instances.
     */
    public ResponseMessageType() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes code before desc, and the Parcel constructor reads in that same order. Changing the
     * order on only one side would put each value in the other field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.desc);
    }

    public ResponseMessageType(Parcel in) {
        this.code = in.readString();
        this.desc = in.readString();
    }

    /**
     * The CREATOR that ResponseMessageInfo's readParcelable finds to rebuild this nested object.
     */
    public static final Parcelable.Creator<ResponseMessageType> CREATOR = new Parcelable.Creator<ResponseMessageType>() {
        @Override
        public ResponseMessageType createFromParcel(Parcel source) {
            return new ResponseMessageType(source);
        }

        @Override
        public ResponseMessageType[] newArray(int size) {
            return new ResponseMessageType[size];
        }
    };
}
