package com.fenvedor.hzd.mvp.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A title and content row of a card's introduction.
 */
public class TrafficCardAboutInfo implements Parcelable {
    public String title;
    public String content;

    public TrafficCardAboutInfo() {
    }

    public TrafficCardAboutInfo(Parcel in) {
        title = in.readString();
        content = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
    }

    public static final Creator<TrafficCardAboutInfo> CREATOR = new Creator<TrafficCardAboutInfo>() {
        @Override
        public TrafficCardAboutInfo createFromParcel(Parcel source) {
            return new TrafficCardAboutInfo(source);
        }

        @Override
        public TrafficCardAboutInfo[] newArray(int size) {
            return new TrafficCardAboutInfo[size];
        }
    };
}
