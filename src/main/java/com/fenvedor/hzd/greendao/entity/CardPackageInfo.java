package com.fenvedor.hzd.greendao.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.greendao.converter.AppletListConverter;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.util.List;

/**
 * 卡包: one card type (1 交通卡) of a user's bracelet, with its applets.
 */
@Entity
public class CardPackageInfo implements MultiItemEntity {
    @Id
    public Long id;
    public long userId;
    public String sn;
    @SerializedName("card_type")
    public int cardType;
    @SerializedName("type_name")
    public String typeName;
    @SerializedName("card_status")
    public int cardStatus;
    @SerializedName("sys_order_id")
    public String sysOrderId;
    public String imageSource;
    @SerializedName("applet_list")
    @Convert(converter = AppletListConverter.class, columnType = String.class)
    public List<ResponseAppletInfo> appletList;

    public CardPackageInfo(Long id, long userId, String sn, int cardType, String typeName, int cardStatus, String sysOrderId,
                           String imageSource, List<ResponseAppletInfo> appletList) {
        this.id = id;
        this.userId = userId;
        this.sn = sn;
        this.cardType = cardType;
        this.typeName = typeName;
        this.cardStatus = cardStatus;
        this.sysOrderId = sysOrderId;
        this.imageSource = imageSource;
        this.appletList = appletList;
    }

    public CardPackageInfo() {
    }

    /**
     * Item type 1 is the unbound row, 2 the bound one (card status 2).
     */
    @Override
    public int getItemType() {
        return cardStatus == 2 ? 2 : 1;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(int cardStatus) {
        this.cardStatus = cardStatus;
    }

    public String getSysOrderId() {
        return sysOrderId;
    }

    public void setSysOrderId(String sysOrderId) {
        this.sysOrderId = sysOrderId;
    }

    public String getImageSource() {
        return imageSource;
    }

    public void setImageSource(String imageSource) {
        this.imageSource = imageSource;
    }

    public List<ResponseAppletInfo> getAppletList() {
        return appletList;
    }

    public void setAppletList(List<ResponseAppletInfo> appletList) {
        this.appletList = appletList;
    }
}
