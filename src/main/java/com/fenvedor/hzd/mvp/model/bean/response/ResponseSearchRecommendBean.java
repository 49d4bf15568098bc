/*
 * Holds one recommended product decoded from JSON and turns it into a ResponseProductInfo in
 * create(). Fields without @SerializedName, such as price, lat, lng and distance, are matched by
 * their own names.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseSearchRecommendBean {

    @SerializedName("apply_price")
    public long applyPrice;
    @SerializedName("product_id")
    public long productId;
    @SerializedName("product_img")
    public String productImg;
    @SerializedName("product_name")
    public String productName;
    @SerializedName("product_url")
    public String productUrl;
    public long price;
    @SerializedName("product_views")
    public long productViews;
    @SerializedName("sell_count")
    public int sellCount;
    @SerializedName("store_id")
    public long storeId;
    public double lat;
    public double lng;
    public long distance;
    @SerializedName("comsume_type")
    public int comsumeType;
    @SerializedName("is_new_comer")
    public int isNewComer;

    @SerializedName("is_send_morning")
    public int isSendMorning;
    @SerializedName("is_send_money_coupon")
    public int isSendMoneyCoupon;//'是否送代金券(0不送 1送)'


    /**
     * Copies the product, store and flag fields one to one; productUrl is not carried over.
     */
    public ResponseProductInfo create() {
        ResponseProductInfo info = new ResponseProductInfo();
        info.setLng(lng);
        info.setLat(lat);
        info.setProductNo(productId);
        info.setName(productName);
        info.setSellPrice(price);
        info.setOriginalPrice(applyPrice);
        info.setProductImageUrl(productImg);
        info.setDistance(distance);
        info.setIsSendMoneyCoupon(isSendMoneyCoupon);
        // Both the item type and the data type are set to ITEM_TYPE_GOODS (2), so the result shows
        // as a product whichever of the two a list reads.
        info.setItemType(ResponseSearchHomeBean.ITEM_TYPE_GOODS);
        info.setComsumeType(comsumeType);
        info.setStoreNo(storeId);
        info.setIsSendMorning(isSendMorning);
        info.setIsNewComer(isNewComer);
        info.setSoldCount(sellCount);
        info.setBrowseCount(productViews);
        info.setDataType(ResponseSearchHomeBean.ITEM_TYPE_GOODS);
        // The SKU list starts empty rather than null.
        info.setProductSkuInfoList(new ArrayList<>());
        return info;
    }
}
