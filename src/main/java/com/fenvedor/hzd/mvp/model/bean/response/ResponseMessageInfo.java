/*
 * Holds one message center entry that Gson parses: author, business id, content, two timestamps,
 * id, handler address and parameters, title, a nested message type and a single-handle flag. It
 * moves between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * visit fields in one fixed order, because a Parcel keeps values by position with no keys. The
 * nested ResponseMessageType is written as its own Parcelable and rebuilt through its CREATOR.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 消息中心列表实体类
 */

public class ResponseMessageInfo implements Parcelable {

    @SerializedName("author")
    public String author;

    @SerializedName("bizId")
    public String bizId;

    @SerializedName("content")
    public String content;

    @SerializedName("createTime")
    public String createTime;

    /**
     * A long filled from its own JSON key, separate from the String createTime. Neither value is
     * derived from the other.
     */
    @SerializedName("createdDate")
    public long createdDate;

    @SerializedName("id")
    public long id;

    @SerializedName("handlerParams")
    public String handlerParams;

    @SerializedName("handlerUrl")
    public String handlerUrl;

    @SerializedName("title")
    public String title;

    @SerializedName("updateTime")
    public String updateTime;

    @SerializedName("msgsCenterType")
    public ResponseMessageType messageType;

    /**
     * Gson binds through this field and its annotation, not the accessor names, so the
     * setSingleHandle and isSingleHandle pair has no effect on parsing.
     */
    @SerializedName("isSingleHandle")
    public boolean isSingleHandle;

    public String getAuthor() {
        return author;
    }

    public String getBizId() {
        return bizId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public String getHandlerParams() {
        return handlerParams;
    }

    public String getHandlerUrl() {
        return handlerUrl;
    }

    public long getId() {
        return id;
    }

    public ResponseMessageType getMessageType() {
        return messageType;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isSingleHandle() {
        return isSingleHandle;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setHandlerParams(String handlerParams) {
        this.handlerParams = handlerParams;
    }

    public void setHandlerUrl(String handlerUrl) {
        this.handlerUrl = handlerUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMessageType(ResponseMessageType messageType) {
        this.messageType = messageType;
    }

    public void setSingleHandle(boolean singleHandle) {
        isSingleHandle = singleHandle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Written out because declaring the Parcel constructor removes the implicit no-argument one.
     * Gson and plain callers build instances through it.
     */
    public ResponseMessageInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.author);
        dest.writeString(this.bizId);
        dest.writeString(this.content);
        dest.writeString(this.createTime);
        dest.writeLong(this.createdDate);
        dest.writeLong(this.id);
        dest.writeString(this.handlerParams);
        dest.writeString(this.handlerUrl);
        dest.writeString(this.title);
        dest.writeString(this.updateTime);
        // The flag travels as one byte, 1 for true and 0 for false. The reader treats any nonzero
        // byte as true.
        dest.writeByte(this.isSingleHandle ? (byte) 1 : (byte) 0);
        // Written last, after the flag byte, so the reader must read it last too. A null
        // messageType is written as a null marker and read back as null.
        dest.writeParcelable(this.messageType, flags);
    }

    public ResponseMessageInfo(Parcel in) {
        this.author = in.readString();
        this.bizId = in.readString();
        this.content = in.readString();
        this.createTime = in.readString();
        this.createdDate = in.readLong();
        this.id = in.readLong();
        this.handlerParams = in.readString();
        this.handlerUrl = in.readString();
        this.title = in.readString();
        this.updateTime = in.readString();
        this.isSingleHandle = in.readByte() != 0;
        // ResponseMessageType's class loader is passed so readParcelable can find the class named
        // in the parcel and use its CREATOR.
        this.messageType = in.readParcelable(ResponseMessageType.class.getClassLoader());
    }

    /**
     * The Parcelable framework looks up this static CREATOR to rebuild instances and arrays.
     */
    public static final Parcelable.Creator<ResponseMessageInfo> CREATOR = new Parcelable.Creator<ResponseMessageInfo>() {
        @Override
        public ResponseMessageInfo createFromParcel(Parcel source) {
            return new ResponseMessageInfo(source);
        }

        @Override
        public ResponseMessageInfo[] newArray(int size) {
            return new ResponseMessageInfo[size];
        }
    };
}
