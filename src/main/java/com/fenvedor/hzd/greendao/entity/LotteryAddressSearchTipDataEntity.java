package com.fenvedor.hzd.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.PoiItem;
import com.fenvedor.hzd.greendao.converter.PoiItemConverter;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 抽奖目的地搜索历史
 */
@Entity
public class LotteryAddressSearchTipDataEntity implements Parcelable {
    @Id(autoincrement = true)
    private Long id;
    private String poiId;
    private String keyWord;
    private String cityCode;
    private int searchCount;
    @Convert(converter = PoiItemConverter.class, columnType = String.class)
    private PoiItem poiItem;
    private long createTime;
    private long updateTime;

    public LotteryAddressSearchTipDataEntity(Long id, String poiId, String keyWord, String cityCode, int searchCount, PoiItem poiItem, long createTime, long updateTime) {
        this.id = id;
        this.poiId = poiId;
        this.keyWord = keyWord;
        this.cityCode = cityCode;
        this.searchCount = searchCount;
        this.poiItem = poiItem;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public LotteryAddressSearchTipDataEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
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

    public int getSearchCount() {
        return searchCount;
    }

    public void setSearchCount(int searchCount) {
        this.searchCount = searchCount;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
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
        dest.writeString(this.poiId);
        dest.writeString(this.keyWord);
        dest.writeString(this.cityCode);
        dest.writeInt(this.searchCount);
        dest.writeParcelable(this.poiItem, flags);
        dest.writeLong(this.createTime);
        dest.writeLong(this.updateTime);
    }

    protected LotteryAddressSearchTipDataEntity(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.poiId = in.readString();
        this.keyWord = in.readString();
        this.cityCode = in.readString();
        this.searchCount = in.readInt();
        this.poiItem = in.readParcelable(PoiItem.class.getClassLoader());
        this.createTime = in.readLong();
        this.updateTime = in.readLong();
    }

    public static final Creator<LotteryAddressSearchTipDataEntity> CREATOR = new Creator<LotteryAddressSearchTipDataEntity>() {
        @Override
        public LotteryAddressSearchTipDataEntity createFromParcel(Parcel source) {
            return new LotteryAddressSearchTipDataEntity(source);
        }

        @Override
        public LotteryAddressSearchTipDataEntity[] newArray(int size) {
            return new LotteryAddressSearchTipDataEntity[size];
        }
    };
}
