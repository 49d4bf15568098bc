/*
 * Describes one card for display: its id, names, image URL, type, discount and service-phone text,
 * balance, a local status, a default-card flag and a list of related info entries. The same object
 * serves two UI roles. As a banner item it gives cardUrl as the image and cardName as the title,
 * and as a multi-type list item it reports dataType so head and content rows can be told apart. It
 * is also Parcelable, and writeToParcel and the Parcel constructor share one field order.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class TrafficCardSimpleInfo implements Parcelable, BaseBannerInfo, MultiItemEntity {

    /**
     * 本地状态参数：默认
     */
    public static final int CARD_STATUS_DEFAULT = 0;

    /**
     * 本地状态参数：添加
     */
    public static final int CARD_STATUS_ADD = 1;

    /**
     * 本地状态参数：云端
     */
    public static final int CARD_STATUS_CLOUD = 2;


    /**
     * 头部样式数据类型
     */
    public static final int DATA_TYPE_HEAD = 1;


    /**
     * 内容样式数据类型
     */
    public static final int DATA_TYPE_CONTENT = 2;

    private String id;
    private String categoryName;
    private String cardUrl;
    private String cardName;

    /**
     * 卡类型
     */
    private int cardType;


    /**
     * 优惠明细说明
     */
    private String couponDetail;
    /**
     * 优惠类型
     */
    private String couponType;
    /**
     * 服务电话
     */
    private String servicePhone;
    /**
     * Expected to hold DATA_TYPE_HEAD or DATA_TYPE_CONTENT. It starts at 0, which is neither
     * value, until setDataType is called, and getItemType returns it unchanged.
     */
    private int dataType;

    /**
     * 本地状态
     */
    private int status = CARD_STATUS_DEFAULT;

    /**
     * 卡剩余金额
     */
    private long money;

    /**
     * Goes into the parcel as a single byte: 1 for true, 0 for false.
     */
    private boolean isDefaultCard = false;

    /**
     * Starts as an empty list, so a new instance returns a non-null list from the getter. The
     * getter hands out this same list, so callers who add to it change this object, and the setter
     * can replace it with any list.
     */
    private List<TrafficCardAboutInfo> cardAboutInfoList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getCouponDetail() {
        return couponDetail;
    }

    public void setCouponDetail(String couponDetail) {
        this.couponDetail = couponDetail;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public boolean isDefaultCard() {
        return isDefaultCard;
    }

    public void setDefaultCard(boolean defaultCard) {
        isDefaultCard = defaultCard;
    }

    public List<TrafficCardAboutInfo> getCardAboutInfoList() {
        return cardAboutInfoList;
    }

    public void setCardAboutInfoList(List<TrafficCardAboutInfo> cardAboutInfoList) {
        this.cardAboutInfoList = cardAboutInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TrafficCardSimpleInfo() {
    }

    /**
     * Reads in the same order as the writes: four strings, cardType, three strings, status,
     * dataType, money, one byte for isDefaultCard, and finally the list. The parcelled status
     * overwrites the CARD_STATUS_DEFAULT initializer. The list is rebuilt fresh and filled by
     * readList, using TrafficCardAboutInfo's class loader so its elements can be unparcelled.
     */
    protected TrafficCardSimpleInfo(Parcel in) {
        id = in.readString();
        categoryName = in.readString();
        cardUrl = in.readString();
        cardName = in.readString();
        cardType = in.readInt();
        couponDetail = in.readString();
        couponType = in.readString();
        servicePhone = in.readString();
        status = in.readInt();
        dataType = in.readInt();
        money = in.readLong();
        isDefaultCard = in.readByte() != 0;
        cardAboutInfoList = new ArrayList<>();
        in.readList(cardAboutInfoList, TrafficCardAboutInfo.class.getClassLoader());
    }

    /**
     * Android uses CREATOR to rebuild instances through the Parcel constructor and to size typed
     * arrays of this class.
     */
    public static final Creator<TrafficCardSimpleInfo> CREATOR = new Creator<TrafficCardSimpleInfo>() {
        @Override
        public TrafficCardSimpleInfo createFromParcel(Parcel in) {
            return new TrafficCardSimpleInfo(in);
        }

        @Override
        public TrafficCardSimpleInfo[] newArray(int size) {
            return new TrafficCardSimpleInfo[size];
        }
    };

    @Override
    public Object getXBannerUrl() {
        return cardUrl;
    }

    @Override
    public String getXBannerTitle() {
        return cardName;
    }

    @Override
    public int getItemType() {
        return dataType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(categoryName);
        parcel.writeString(cardUrl);
        parcel.writeString(cardName);
        parcel.writeInt(cardType);
        parcel.writeString(couponDetail);
        parcel.writeString(couponType);
        parcel.writeString(servicePhone);
        parcel.writeInt(status);
        parcel.writeInt(dataType);
        parcel.writeLong(money);
        // Writes true as 1 and false as 0, and the reader treats any nonzero byte as true.
        parcel.writeByte(isDefaultCard==true?(byte)1:(byte)0);
        // writeList writes each element with Parcel.writeValue, so every element must be of a type
        // Parcel can write. The list must also stay the last item written, to match the reader.
        parcel.writeList(cardAboutInfoList);
    }
}
