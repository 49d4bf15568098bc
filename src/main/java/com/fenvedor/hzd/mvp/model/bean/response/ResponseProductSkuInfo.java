/*
 * A plain Gson-mapped record for one SKU, held in ResponseProductInfo.productSkuInfoList; it has
 * no logic beyond field access.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * Prices arrive and stay as Strings in applyPrice and skuPrice, so callers have to parse them
 * before comparing or adding them; skuStock and weight are ints. isDelete and oversold are int
 * flags whose meaning is left to callers.
 */
public class ResponseProductSkuInfo {

    /**
     * 申请价格
     */
    @SerializedName("applyPrice")
    public String applyPrice;
    /**
     * id, productId and storeId are Strings, unlike the long productNo and storeNo in
     * ResponseProductInfo; this class does no conversion between them. Each key must match the
     * JSON exactly, or the field keeps its default of null or 0.
     */
    @SerializedName("id")
    public String id;
    @SerializedName("isDelete")
    public int isDelete;
    @SerializedName("oversold")
    public int oversold;
    @SerializedName("productId")
    public String productId;
    @SerializedName("skuCode")
    public String skuCode;
    @SerializedName("skuImg")
    public String skuImg;
    @SerializedName("skuNameStr")
    public String skuNameStr;
    @SerializedName("skuPrice")
    public String skuPrice;
    @SerializedName("skuStock")
    public int skuStock;
    @SerializedName("storeId")
    public String storeId;
    @SerializedName("weight")
    public int weight;

    public String getApplyPrice() {
        return applyPrice;
    }

    public String getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getOversold() {
        return oversold;
    }

    public String getProductId() {
        return productId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuImg() {
        return skuImg;
    }

    public String getSkuNameStr() {
        return skuNameStr;
    }

    public String getSkuPrice() {
        return skuPrice;
    }

    public int getSkuStock() {
        return skuStock;
    }

    public String getStoreId() {
        return storeId;
    }

    public int getWeight() {
        return weight;
    }

    public void setApplyPrice(String applyPrice) {
        this.applyPrice = applyPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setOversold(int oversold) {
        this.oversold = oversold;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuImg(String skuImg) {
        this.skuImg = skuImg;
    }

    public void setSkuNameStr(String skuNameStr) {
        this.skuNameStr = skuNameStr;
    }

    public void setSkuPrice(String skuPrice) {
        this.skuPrice = skuPrice;
    }

    public void setSkuStock(int skuStock) {
        this.skuStock = skuStock;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
