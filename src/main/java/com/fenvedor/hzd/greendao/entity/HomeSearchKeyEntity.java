package com.fenvedor.hzd.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvedor.hzd.greendao.bean.ResponseSearchTipsInfo;
import com.fenvedor.hzd.greendao.converter.SearchTipsInfoConverter;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 首页/美食/分类搜索的关键词历史
 */
@Entity
public class HomeSearchKeyEntity implements Parcelable {
    @Id(autoincrement = true)
    private Long id;
    private String keyWord;
    private String cityCode;
    private double lat;
    private double lng;
    @Convert(converter = SearchTipsInfoConverter.class, columnType = String.class)
    private ResponseSearchTipsInfo searchTipsInfo;
    private long createTime;
    private long updateTime;

    public HomeSearchKeyEntity(Long id, String keyWord, String cityCode, double lat, double lng, ResponseSearchTipsInfo searchTipsInfo, long createTime, long updateTime) {
        this.id = id;
        this.keyWord = keyWord;
        this.cityCode = cityCode;
        this.lat = lat;
        this.lng = lng;
        this.searchTipsInfo = searchTipsInfo;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public HomeSearchKeyEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public ResponseSearchTipsInfo getSearchTipsInfo() {
        return searchTipsInfo;
    }

    public void setSearchTipsInfo(ResponseSearchTipsInfo searchTipsInfo) {
        this.searchTipsInfo = searchTipsInfo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.keyWord);
        dest.writeString(this.cityCode);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeParcelable(this.searchTipsInfo, flags);
        dest.writeLong(this.createTime);
        dest.writeLong(this.updateTime);
    }

    protected HomeSearchKeyEntity(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.keyWord = in.readString();
        this.cityCode = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.searchTipsInfo = in.readParcelable(ResponseSearchTipsInfo.class.getClassLoader());
        this.createTime = in.readLong();
        this.updateTime = in.readLong();
    }

    public static final Creator<HomeSearchKeyEntity> CREATOR = new Creator<HomeSearchKeyEntity>() {
        @Override
        public HomeSearchKeyEntity createFromParcel(Parcel source) {
            return new HomeSearchKeyEntity(source);
        }

        @Override
        public HomeSearchKeyEntity[] newArray(int size) {
            return new HomeSearchKeyEntity[size];
        }
    };
}
