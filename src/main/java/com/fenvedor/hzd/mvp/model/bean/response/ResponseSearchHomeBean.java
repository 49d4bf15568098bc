/*
 * Carries one store hit from the home search, decoded through @SerializedName keys, and create()
 * turns it into the HomeSearchResultInfo display model. create() copies the store fields and
 * builds a combined site label from the business name and one second-level category. When the hit
 * carries products, it switches the data type from store to all and converts each product into a
 * ResponseSearchProductInfo. As a list item the bean itself always reports the store type,
 * whatever create() later picks.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ResponseSearchHomeBean implements Serializable, MultiItemEntity {
    /**
     * 全部数据
     */
    public static final int ITEM_TYPE_ALL = 3;
    /**
     * 商品数据
     */
    public static final int ITEM_TYPE_GOODS = 2;
    /**
     * 商家数据
     */
    public static final int ITEM_TYPE_STORE = 1;

    @Override
    public int getItemType() {
        // Returns ITEM_TYPE_STORE for every instance, even one with products; ITEM_TYPE_ALL only
        // appears on the model built by create().
        return ITEM_TYPE_STORE;
    }

    //搜索商铺
    @SerializedName("store_name")
    public String storeName;
    @SerializedName("id")
    public long id;
    @SerializedName("store_sell_count")
    public int storeSellCount;
    @SerializedName("distance")
    public long distance;
    @SerializedName("comment_avg_score")
    public float commentAvgScore;
    @SerializedName("business_name")
    public String businessName;
    @SerializedName("category_name")
    public String categoryName;
    @SerializedName("second_category_name")
    public String secondCategoryName;
    @SerializedName("store_views")
    public int storeViews;
    @SerializedName("avg_price")
    public long avgPrice;
    /**
     * Second-level categories; create() passes this map on, and siteNew takes the first value its
     * iteration yields, which for a HashMap is not insertion order.
     */
    @SerializedName("second_category_map")
    public HashMap<String, String> secondCategoryMap;
    public Double lng;
    public Double lat;
    public String logo;
    public String address;
    public List<ResponseSearchProductBean> products;
    @SerializedName("is_send_money_coupon")
    public int isSendMoneyCoupon;//'是否送代金券(0不送 1送)'
    @SerializedName("comsume_type")
    public int comsumeType;//支付类型
    @SerializedName("is_self_store")
    public int isSelfStore;

    // 所属地后拼接第一个二级分类
    private String siteNew(HomeSearchResultInfo resultInfo) {
        // Reads the site name from the model, so create() must set it before calling this. Only
        // the first map value is appended: with a site name of "Downtown" and one entry whose
        // value is "Coffee", the result is "Downtown | Coffee". With a null or empty map it is
        // just the site name.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(resultInfo.getSiteName());
        if (resultInfo.getSecondType() != null) {
            for (Map.Entry<String, String> entry : resultInfo.getSecondType().entrySet()) {
                stringBuilder.append(" | ");
                stringBuilder.append(entry.getValue());
                break;
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 构造页面展示用Model
     */
    public HomeSearchResultInfo create() {
        HomeSearchResultInfo info = new HomeSearchResultInfo();
        info.setAvgPrice(avgPrice);
        info.setLat(lat);
        info.setLng(lng);
        info.setDistance(distance);
        info.setLogo(logo);
        info.setStoreName(storeName);
        info.setSellCount(storeSellCount);
        info.setCommentScore(commentAvgScore);
        info.setBrowseCount(storeViews);
        info.setStoreNo(id);
        info.setDataType(ITEM_TYPE_STORE);
        info.setSecondType(secondCategoryMap);
        // These two calls must stay in this order and after setSecondType, because siteNew reads
        // both the site name and the category map back from info.
        info.setSiteName(businessName);
        info.setSiteName(siteNew(info));
        info.setIsSendMoneyCoupon(isSendMoneyCoupon);
        info.setComsumeType(comsumeType);
        List<ResponseSearchProductInfo> responseSearchProductInfoList = new ArrayList<>();
        // A null or empty product list leaves the data type as store and never calls
        // setSearchProductInfoList.
        if (products != null && products.size() > 0) {
            info.setDataType(ITEM_TYPE_ALL);
            for (ResponseSearchProductBean bean : products) {
                ResponseSearchProductInfo productInfo = new ResponseSearchProductInfo();
                productInfo.setApplyPrice(bean.applyPrice);
                productInfo.setPrice(bean.price);
                productInfo.setProductImg(bean.productImg);
                productInfo.setProductNo(bean.productId);
                productInfo.setProductName(bean.productName);
                // The description is filled from the product name, since ResponseSearchProductBean
                // has no description field.
                productInfo.setProductDesc(bean.productName);
                responseSearchProductInfoList.add(productInfo);
            }
            info.setSearchProductInfoList(responseSearchProductInfoList);
        }
        return info;
    }

}
