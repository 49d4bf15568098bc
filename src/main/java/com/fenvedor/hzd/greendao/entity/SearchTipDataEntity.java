package com.fenvedor.hzd.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenvedor.hzd.greendao.converter.TipConverter;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 出行搜索历史与推荐: 地点/线路/站点
 */
@Entity
public class SearchTipDataEntity implements Parcelable, MultiItemEntity {
    @Id(autoincrement = true)
    private Long id;
    private String poiId;
    private int itemType;
    private String keyWord;
    private String cityCode;
    private int searchCount;
    private boolean isAdded;
    @Convert(converter = TipConverter.class, columnType = String.class)
    private Tip tipInfo;
    private long createTime;

    public SearchTipDataEntity(Long id, String poiId, int itemType, String keyWord, String cityCode, int searchCount, boolean isAdded, Tip tipInfo, long createTime) {
        this.id = id;
        this.poiId = poiId;
        this.itemType = itemType;
        this.keyWord = keyWord;
        this.cityCode = cityCode;
        this.searchCount = searchCount;
        this.isAdded = isAdded;
        this.tipInfo = tipInfo;
        this.createTime = createTime;
    }

    public SearchTipDataEntity() {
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

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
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

    public boolean getIsAdded() {
        return isAdded;
    }

    public void setIsAdded(boolean isAdded) {
        this.isAdded = isAdded;
    }

    public void setAdded(boolean added) {
        this.isAdded = added;
    }

    public Tip getTipInfo() {
        return tipInfo;
    }

    public void setTipInfo(Tip tipInfo) {
        this.tipInfo = tipInfo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.poiId);
        dest.writeInt(this.itemType);
        dest.writeString(this.keyWord);
        dest.writeString(this.cityCode);
        dest.writeInt(this.searchCount);
        dest.writeByte(this.isAdded ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.tipInfo, flags);
        dest.writeLong(this.createTime);
    }

    protected SearchTipDataEntity(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.poiId = in.readString();
        this.itemType = in.readInt();
        this.keyWord = in.readString();
        this.cityCode = in.readString();
        this.searchCount = in.readInt();
        this.isAdded = in.readByte() != 0;
        this.tipInfo = in.readParcelable(Tip.class.getClassLoader());
        this.createTime = in.readLong();
    }

    public static final Creator<SearchTipDataEntity> CREATOR = new Creator<SearchTipDataEntity>() {
        @Override
        public SearchTipDataEntity createFromParcel(Parcel source) {
            return new SearchTipDataEntity(source);
        }

        @Override
        public SearchTipDataEntity[] newArray(int size) {
            return new SearchTipDataEntity[size];
        }
    };
}
