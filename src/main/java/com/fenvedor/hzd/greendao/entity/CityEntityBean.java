package com.fenvedor.hzd.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 城市信息: 接口返回的城市, 选中/定位/最近选择的城市
 */
@Entity
public class CityEntityBean implements Parcelable {
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private String key;
    private String pinyin;
    private String first;
    private String cityCode;
    private String adCode;
    private String formattedAddress;
    private String positionLat;
    private String positionLng;
    private boolean isSelected;
    private long selectedTime;

    public CityEntityBean(Long id, String name, String key, String pinyin, String first, String cityCode, String adCode,
                          String formattedAddress, String positionLat, String positionLng, boolean isSelected, long selectedTime) {
        this.id = id;
        this.name = name;
        this.key = key;
        this.pinyin = pinyin;
        this.first = first;
        this.cityCode = cityCode;
        this.adCode = adCode;
        this.formattedAddress = formattedAddress;
        this.positionLat = positionLat;
        this.positionLng = positionLng;
        this.isSelected = isSelected;
        this.selectedTime = selectedTime;
    }

    public CityEntityBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public String getPositionLat() {
        return positionLat;
    }

    public void setPositionLat(String positionLat) {
        this.positionLat = positionLat;
    }

    public String getPositionLng() {
        return positionLng;
    }

    public void setPositionLng(String positionLng) {
        this.positionLng = positionLng;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public long getSelectedTime() {
        return selectedTime;
    }

    public void setSelectedTime(long selectedTime) {
        this.selectedTime = selectedTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.key);
        dest.writeString(this.pinyin);
        dest.writeString(this.first);
        dest.writeString(this.cityCode);
        dest.writeString(this.adCode);
        dest.writeString(this.formattedAddress);
        dest.writeString(this.positionLat);
        dest.writeString(this.positionLng);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeLong(this.selectedTime);
    }

    protected CityEntityBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.key = in.readString();
        this.pinyin = in.readString();
        this.first = in.readString();
        this.cityCode = in.readString();
        this.adCode = in.readString();
        this.formattedAddress = in.readString();
        this.positionLat = in.readString();
        this.positionLng = in.readString();
        this.isSelected = in.readByte() != 0;
        this.selectedTime = in.readLong();
    }

    public static final Creator<CityEntityBean> CREATOR = new Creator<CityEntityBean>() {
        @Override
        public CityEntityBean createFromParcel(Parcel source) {
            return new CityEntityBean(source);
        }

        @Override
        public CityEntityBean[] newArray(int size) {
            return new CityEntityBean[size];
        }
    };
}
