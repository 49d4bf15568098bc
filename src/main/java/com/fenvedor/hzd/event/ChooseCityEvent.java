/*
 * Carries a chosen city, either as a bare name or as a CityEntityBean with an int Code, and can be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * stay in step: first the bean, then Code, then the name.
 */
package com.fenvedor.hzd.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvedor.hzd.greendao.entity.CityEntityBean;

public class ChooseCityEvent implements Parcelable {
    public String cityName;
    public CityEntityBean cityEntityBean;
    public int Code;

    /**
     * cityEntityBean stays null and Code stays 0 here; the bean-taking constructor below leaves
     * cityName null instead.
     */
    public ChooseCityEvent(String cityName) {
        this.cityName = cityName;
    }

    public CityEntityBean getCityEntityBean() {
        return cityEntityBean;
    }

    public String getCityName() {
        return cityName;
    }


    public int getCode() {
        return Code;
    }

    public void setCityEntityBean(CityEntityBean cityEntityBean) {
        this.cityEntityBean = cityEntityBean;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCode(int code) {
        Code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the bean, then Code, then the name; the Parcel constructor reads in exactly this
        // order, so a change here must be mirrored there or each later field reads the wrong
        // value.
        dest.writeParcelable(this.cityEntityBean, flags);
        dest.writeInt(this.Code);
        dest.writeString(this.cityName);
    }

    public ChooseCityEvent(CityEntityBean cityEntityBean) {
        this.cityEntityBean = cityEntityBean;
    }

    public ChooseCityEvent(Parcel in) {
        this.cityEntityBean = in.readParcelable(CityEntityBean.class.getClassLoader());
        this.Code = in.readInt();
        this.cityName = in.readString();
    }

    public static final Creator<ChooseCityEvent> CREATOR = new Creator<ChooseCityEvent>() {
        @Override
        public ChooseCityEvent createFromParcel(Parcel source) {
            return new ChooseCityEvent(source);
        }

        @Override
        public ChooseCityEvent[] newArray(int size) {
            return new ChooseCityEvent[size];
        }
    };
}
