/*
 * Carries one product entry parsed from server JSON by Gson. Each @SerializedName key fills the
 * field below it, and the Java name can differ from the key: address is read from businessName and
 * productImageUrl from imgs. The same object is a row of a BaseQuickAdapter multi-type list
 * through getItemType, and it can be passed between Android components as a Parcelable.
 * writeToParcel writes every field in one fixed order, and both the Parcel constructor used by
 * CREATOR and readFromParcel read them back in that order. A field added or moved in one of the
 * three must be changed the same way in the other two.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ResponseProductInfo implements Parcelable, MultiItemEntity {

    /**
     * 商品编号
     */
    @SerializedName("productNo")
    public long productNo;
    /**
     * 商品地址
     */
    @SerializedName("businessName")
    public String address;
    /**
     * 商品图片
     */
    @SerializedName("imgs")
    public String productImageUrl;
    /**
     * 商品名称
     */
    @SerializedName("name")
    public String name;
    /**
     * 商品最初的价格
     */
    @SerializedName("originalPrice")
    public long originalPrice;
    /**
     * 商品评分
     */
    @SerializedName("score")
    public float score;
    /**
     * 商品当前的价格
     */
    @SerializedName("sellPrice")
    public long sellPrice;
    /**
     * 商品销量
     */
    @SerializedName("soldCount")
    public int soldCount;
    /**
     * 商铺编号
     */
    @SerializedName("storeNo")
    public long storeNo;
    /**
     * 数据类型
     */
    @SerializedName("dataType")
    public int dataType;
    /**
     * 商铺的纬度
     */
    @SerializedName("lat")
    public double lat;
    /**
     * 商铺的经度
     */
    @SerializedName("lng")
    public double lng;

    /**
     * costTime is an int while routeDuration is a long. Each goes through the parcel at its own
     * width, with writeInt or writeLong, so changing either type means changing the matching write
     * and both reads.
     */
    @SerializedName("costTime")
    public int costTime;

    /**
     * The explicit 0 equals the int default, so a missing routeType key and a key whose value is 0
     * look the same to readers of this field.
     */
    @SerializedName("routeType")
    public int routeType = 0;

    /**
     * distance comes from the server as a long and is separate from routeDistance; this class
     * never derives one from the other, or from lat and lng.
     */
    @SerializedName("distance")
    public long distance;

    @SerializedName("browseCount")
    public long browseCount;

    /**
     * Held as an int, like isNewComer and isSendMorning, so what each nonzero value means is
     * decided by callers, not here.
     */
    @SerializedName("isSendMoneyCoupon")
    public int isSendMoneyCoupon;

    @SerializedName("realMoneyCoupon")
    public long realMoneyCoupon;

    @SerializedName("comsumeType")
    public int comsumeType;

    /**
     * Starts as an empty ArrayList, so a newly built object, or one whose JSON lacks
     * productSkuVOList, returns a non-null list. A JSON null for the key, or
     * setProductSkuInfoList(null), still leaves the field null.
     */
    @SerializedName("productSkuVOList")
    public List<ResponseProductSkuInfo> productSkuInfoList = new ArrayList<>();


    @SerializedName("stock")
    public int stock;

    /**
     * Kept as a raw String; nothing here parses it into a time value.
     */
    @SerializedName("searchTime")
    public String searchTime;

    /**
     * 商店与用户的距离
     */
    public float routeDistance = 0f;
    /**
     * 到达商店的时间
     */
    public long routeDuration = 0;

    /**
     * 达到商店的走路距离
     */
    public float walkDistance = 0;

    /**
     * Has no JSON key here and goes through the parcel with writeSerializable and readSerializable
     * rather than as a Parcelable. That call compiles only if ResponseHomeAdvertInfo is
     * Serializable, and a null value comes back as null.
     */
    public ResponseHomeAdvertInfo homeAdvertInfo;

    /**
     * Returned by getItemType. It has no JSON key and starts at 0, a value that none of the
     * ITEM_TYPE constants below use, so an item that is never given a type reports one those
     * constants do not name.
     */
    public int itemType;

    public String exitStation;//出口名称
    public String exitDoor;//出口
    public int isNewComer;//是否是新人
    public int isSendMorning;//是否送早餐

    /**
     * Gson calls this constructor and then fills fields by key; field initializers such as the
     * empty SKU list run here first.
     */
    public ResponseProductInfo() {
    }

    public String getAddress() {
        return address;
    }

    public long getBrowseCount() {
        return browseCount;
    }

    public int getComsumeType() {
        return comsumeType;
    }

    public int getCostTime() {
        return costTime;
    }

    public int getDataType() {
        return dataType;
    }

    public long getDistance() {
        return distance;
    }

    public String getExitDoor() {
        return exitDoor;
    }

    public String getExitStation() {
        return exitStation;
    }

    public ResponseHomeAdvertInfo getHomeAdvertInfo() {
        return homeAdvertInfo;
    }

    public int getIsNewComer() {
        return isNewComer;
    }

    public int getIsSendMoneyCoupon() {
        return isSendMoneyCoupon;
    }

    public int getIsSendMorning() {
        return isSendMorning;
    }

    /**
     * The multi-type adapter reads this value to choose the layout for the row, so it has to match
     * a type registered with that adapter.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public long getOriginalPrice() {
        return originalPrice;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public long getProductNo() {
        return productNo;
    }

    public List<ResponseProductSkuInfo> getProductSkuInfoList() {
        return productSkuInfoList;
    }

    public long getRealMoneyCoupon() {
        return realMoneyCoupon;
    }

    public float getRouteDistance() {
        return routeDistance;
    }

    public long getRouteDuration() {
        return routeDuration;
    }

    public int getRouteType() {
        return routeType;
    }

    public float getScore() {
        return score;
    }

    public String getSearchTime() {
        return searchTime;
    }

    public long getSellPrice() {
        return sellPrice;
    }

    public int getSoldCount() {
        return soldCount;
    }

    public int getStock() {
        return stock;
    }

    public long getStoreNo() {
        return storeNo;
    }

    public float getWalkDistance() {
        return walkDistance;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBrowseCount(long browseCount) {
        this.browseCount = browseCount;
    }

    public void setComsumeType(int comsumeType) {
        this.comsumeType = comsumeType;
    }

    public void setCostTime(int costTime) {
        this.costTime = costTime;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public void setExitDoor(String exitDoor) {
        this.exitDoor = exitDoor;
    }

    public void setExitStation(String exitStation) {
        this.exitStation = exitStation;
    }

    public void setHomeAdvertInfo(ResponseHomeAdvertInfo homeAdvertInfo) {
        this.homeAdvertInfo = homeAdvertInfo;
    }

    public void setIsNewComer(int isNewComer) {
        this.isNewComer = isNewComer;
    }

    public void setIsSendMoneyCoupon(int isSendMoneyCoupon) {
        this.isSendMoneyCoupon = isSendMoneyCoupon;
    }

    public void setIsSendMorning(int isSendMorning) {
        this.isSendMorning = isSendMorning;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPrice(long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public void setProductNo(long productNo) {
        this.productNo = productNo;
    }

    public void setProductSkuInfoList(List<ResponseProductSkuInfo> productSkuInfoList) {
        this.productSkuInfoList = productSkuInfoList;
    }

    public void setRealMoneyCoupon(long realMoneyCoupon) {
        this.realMoneyCoupon = realMoneyCoupon;
    }

    public void setRouteDistance(float routeDistance) {
        this.routeDistance = routeDistance;
    }

    public void setRouteDuration(long routeDuration) {
        this.routeDuration = routeDuration;
    }

    public void setRouteType(int routeType) {
        this.routeType = routeType;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setSearchTime(String searchTime) {
        this.searchTime = searchTime;
    }

    public void setSellPrice(long sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setSoldCount(int soldCount) {
        this.soldCount = soldCount;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setStoreNo(long storeNo) {
        this.storeNo = storeNo;
    }

    public void setWalkDistance(float walkDistance) {
        this.walkDistance = walkDistance;
    }

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format: no field names are stored, and each write is matched by
     * the read at the same position in the Parcel constructor and in readFromParcel. Swapping two
     * writes of the same kind, for example exitStation and exitDoor, would raise no error but
     * would swap their values on the reading side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.productNo);
        dest.writeString(this.address);
        dest.writeString(this.productImageUrl);
        dest.writeString(this.name);
        dest.writeLong(this.originalPrice);
        dest.writeFloat(this.score);
        dest.writeLong(this.sellPrice);
        dest.writeInt(this.soldCount);
        dest.writeLong(this.storeNo);
        dest.writeInt(this.dataType);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeInt(this.costTime);

        dest.writeInt(this.routeType);
        dest.writeLong(this.distance);
        dest.writeLong(this.browseCount);
        dest.writeInt(this.isSendMoneyCoupon);
        dest.writeLong(this.realMoneyCoupon);
        dest.writeInt(this.comsumeType);
        // writeList writes a count and then each element; the readers rebuild the list into a new
        // ArrayList, using the SKU class's loader.
        dest.writeList(this.productSkuInfoList);
        dest.writeInt(this.stock);
        dest.writeString(this.searchTime);
        dest.writeFloat(this.routeDistance);
        dest.writeLong(this.routeDuration);
        dest.writeSerializable(this.homeAdvertInfo);
        dest.writeInt(this.itemType);
        dest.writeFloat(this.walkDistance);
        dest.writeString(this.exitStation);
        dest.writeString(this.exitDoor);
        dest.writeInt(this.isNewComer);
        dest.writeInt(this.isSendMorning);
    }

    /**
     * Refills an existing instance in the same sequence as the Parcel constructor. It creates no
     * new object, but it does replace productSkuInfoList with a new list, so a reference to the
     * old list no longer reflects this item.
     */
    public void readFromParcel(Parcel source) {
        this.productNo = source.readLong();
        this.address = source.readString();
        this.productImageUrl = source.readString();
        this.name = source.readString();
        this.originalPrice = source.readLong();
        this.score = source.readFloat();
        this.sellPrice = source.readLong();
        this.soldCount = source.readInt();
        this.storeNo = source.readLong();
        this.dataType = source.readInt();
        this.lat = source.readDouble();
        this.lng = source.readDouble();
        this.costTime = source.readInt();
        this.routeType = source.readInt();
        this.distance = source.readLong();
        this.browseCount = source.readLong();
        this.isSendMoneyCoupon = source.readInt();
        this.realMoneyCoupon = source.readLong();
        this.comsumeType = source.readInt();
        this.productSkuInfoList = new ArrayList<ResponseProductSkuInfo>();
        source.readList(this.productSkuInfoList, ResponseProductSkuInfo.class.getClassLoader());
        this.stock = source.readInt();
        this.searchTime = source.readString();
        this.routeDistance = source.readFloat();
        this.routeDuration = source.readLong();
        this.homeAdvertInfo = (ResponseHomeAdvertInfo) source.readSerializable();
        this.itemType = source.readInt();
        this.walkDistance = source.readFloat();
        this.exitStation = source.readString();
        this.exitDoor = source.readString();
        this.isNewComer = source.readInt();
        this.isSendMorning = source.readInt();
    }

    /**
     * Called by CREATOR.createFromParcel. Its reads must stay identical in order to writeToParcel
     * and to readFromParcel.
     */
    public ResponseProductInfo(Parcel in) {
        this.productNo = in.readLong();
        this.address = in.readString();
        this.productImageUrl = in.readString();
        this.name = in.readString();
        this.originalPrice = in.readLong();
        this.score = in.readFloat();
        this.sellPrice = in.readLong();
        this.soldCount = in.readInt();
        this.storeNo = in.readLong();
        this.dataType = in.readInt();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.costTime = in.readInt();
        this.routeType = in.readInt();
        this.distance = in.readLong();
        this.browseCount = in.readLong();
        this.isSendMoneyCoupon = in.readInt();
        this.realMoneyCoupon = in.readLong();
        this.comsumeType = in.readInt();
        this.productSkuInfoList = new ArrayList<ResponseProductSkuInfo>();
        in.readList(this.productSkuInfoList, ResponseProductSkuInfo.class.getClassLoader());
        this.stock = in.readInt();
        this.searchTime = in.readString();
        this.routeDistance = in.readFloat();
        this.routeDuration = in.readLong();
        this.homeAdvertInfo = (ResponseHomeAdvertInfo) in.readSerializable();
        this.itemType = in.readInt();
        this.walkDistance = in.readFloat();
        this.exitStation = in.readString();
        this.exitDoor = in.readString();
        this.isNewComer = in.readInt();
        this.isSendMorning = in.readInt();
    }

    /**
     * Android's Parcelable machinery looks up this static CREATOR field by name. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<ResponseProductInfo> CREATOR = new Parcelable.Creator<ResponseProductInfo>() {
        @Override
        public ResponseProductInfo createFromParcel(Parcel source) {
            return new ResponseProductInfo(source);
        }

        @Override
        public ResponseProductInfo[] newArray(int size) {
            return new ResponseProductInfo[size];
        }
    };

    /**
     * None of these values is 0, the default of itemType, so an item only carries one of them
     * after setItemType assigns it.
     */
    public static final int ITEM_TYPE_STORE = 1;
    public static final int ITEM_TYPE_GOODS = 2;
    public static final int ITEM_TYPE_TODAY = 3;
    public static final int ITEM_TYPE_ADVERT = 5;
}
