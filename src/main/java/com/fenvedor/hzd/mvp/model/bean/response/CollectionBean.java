/*
 * Represents one saved favourite. Its type code (1 to 4) says what kind of item it is, and content
 * carries the saved data as one string. Gson maps the JSON keys collect_id, type, content and
 * user_id onto the fields. getItemType exposes the type code to a multi-type list adapter, and the
 * Parcelable methods pass the four fields between Android components in a fixed order.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 我的收藏实体类
 * 包含类型：
 * 公交                     1
 * 地铁                     2
 * 出行路线                 3
 * 常用地址                 4
 */
public class CollectionBean implements Parcelable, MultiItemEntity {

    /**
     * 收藏公交线路，类型标记
     */
    public static final int TYPE_BUS_LINE_DATA = 1;
    /**
     * 收藏地铁线路，类型标记
     */
    public static final int TYPE_SUBWAY_LINE_DATA = 2;
    /**
     * 收藏出行路线，类型标记
     */
    public static final int TYPE_TRAVEL_ROUTE_DATA = 3;

    /**
     * 收藏常用地址，类型标记
     */
    public static final int TYPE_OFTEN_ADDRESS_DATA = 4;

    @SerializedName("collect_id")
    public String collectId;

    @SerializedName("type")
    public int type;

    /**
     * Stored as a single string whatever the type code is; any structure inside it is left to the
     * code that reads it.
     */
    @SerializedName("content")
    public String content;

    @SerializedName("user_id")
    public String userId;

    public CollectionBean() {
    }

    public String getCollectId() {
        return collectId;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getUserId() {
        return userId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.collectId);
        dest.writeInt(this.type);
        dest.writeString(this.content);
        dest.writeString(this.userId);
    }

    /**
     * Reads string, int, string, string, mirroring writeToParcel. Changing the order on one side
     * only would put values into the wrong fields.
     */
    public CollectionBean(Parcel in) {
        this.collectId = in.readString();
        this.type = in.readInt();
        this.content = in.readString();
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<CollectionBean> CREATOR = new Parcelable.Creator<CollectionBean>() {
        @Override
        public CollectionBean createFromParcel(Parcel source) {
            return new CollectionBean(source);
        }

        @Override
        public CollectionBean[] newArray(int size) {
            return new CollectionBean[size];
        }
    };

    @Override
    public int getItemType() {
        // Returns the raw type, so a code outside 1 to 4 reaches the adapter unchanged.
        return type;
    }
}
