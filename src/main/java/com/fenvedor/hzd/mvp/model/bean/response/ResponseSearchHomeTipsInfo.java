/*
 * Models one search suggestion decoded from JSON and converts it into the stored
 * ResponseSearchTipsInfo via create(), whose data type comes from getItemType(). A type of 2
 * yields ITEM_TYPE_MAP_POI and any other value yields ITEM_TYPE_STORE.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;
import com.fenvedor.hzd.greendao.bean.ResponseSearchTipsInfo;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ResponseSearchHomeTipsInfo implements MultiItemEntity, Serializable {

    @Override
    public int getItemType() {
        // Starts from the store type so unknown codes fall back to it; for example type 5 gives 0
        // and type 2 gives -2.
        int itemType = ITEM_TYPE_STORE;
        switch (type) {
            case 2:
                itemType = ITEM_TYPE_MAP_POI;
                break;
            default:
                break;
        }
        return itemType;
    }

    public ResponseSearchTipsInfo create() {
        ResponseSearchTipsInfo info = new ResponseSearchTipsInfo();
        info.setStoreName(storeName);
        // The address slot is filled from content, not from the address field; address, cityName,
        // groupName, gaoDePoi and isSelfStore are not copied.
        info.setAddress(content);
        // The cast truncates toward zero, so a distance of 1234.9 is stored as 1234.
        info.setDistance((int) distance);
        info.setGroupNum(groupNum);
        info.setStoreNo(storeNo);
        info.setDataType(getItemType());
        info.setLat(lat);
        info.setLng(lng);
        return info;
    }

    /**
     * POI电子围栏
     */
    public static final int ITEM_TYPE_MAP_POI = -2;

    /**
     * 商家数据
     */
    public static final int ITEM_TYPE_STORE = 0;

    @SerializedName("group_num")
    public int groupNum;
    public boolean gaoDePoi = false;
    public String groupName;
    @SerializedName("type")
    public int type;
    @SerializedName("content")
    public String content;
    @SerializedName("lng")
    public double lng;
    @SerializedName("store_name")
    public String storeName;
    @SerializedName("lat")
    public double lat;
    @SerializedName("address")
    public String address;
    @SerializedName("city_name")
    public String cityName;
    @SerializedName("distance")
    public float distance;
    @SerializedName("store_no")
    public String storeNo;
    @SerializedName("is_self_store")
    public int isSelfStore;

}
