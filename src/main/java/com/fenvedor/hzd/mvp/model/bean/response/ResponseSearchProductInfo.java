/*
 * Display model for one product under a store search result, with camelCase JSON keys bound by
 * @SerializedName and plain getters and setters over public fields.
 * ResponseSearchHomeBean.create() fills only the prices, image, number, name and description. On
 * those instances, refund condition, sell count, short name, stock and site name stay null or
 * zero.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

public class ResponseSearchProductInfo {
    //商品名称
    @SerializedName("productName")
    public String productName;
    //商品短描述（卖点）
    @SerializedName("sellDesc")
    public String productDesc;
    //商品编号
    @SerializedName("productNo")
    public long productNo;
    //退款条件
    @SerializedName("refundCondition")
    public String refundCondition;
    //销售数量
    @SerializedName("sellCount")
    public int sellCount;
    //商品二级分类
    @SerializedName("shortName")
    public String shortName;
    //商品图片
    @SerializedName("productImg")
    public String productImg;
    //商品售价
    @SerializedName("price")
    public long price;
    //商品原价
    @SerializedName("applyPrice")
    public long applyPrice;
    //库存数量
    @SerializedName("stock")
    public int stock;
    //所属地
    @SerializedName("siteName")
    public String siteName;

    public long getApplyPrice() {
        return applyPrice;
    }

    public long getPrice() {
        return price;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    public long getProductNo() {
        return productNo;
    }

    public String getRefundCondition() {
        return refundCondition;
    }

    public int getSellCount() {
        return sellCount;
    }

    public String getShortName() {
        return shortName;
    }

    public String getSiteName() {
        return siteName;
    }

    public int getStock() {
        return stock;
    }

    /**
     * Prices are long here, so the int prices of ResponseSearchProductBean widen without loss when
     * create() copies them.
     */
    public void setApplyPrice(long applyPrice) {
        this.applyPrice = applyPrice;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    /**
     * Bound to the sellDesc key; on instances built by ResponseSearchHomeBean.create() it holds
     * the product name.
     */
    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Takes a long, matching the product_id of ResponseSearchProductBean.
     */
    public void setProductNo(long productNo) {
        this.productNo = productNo;
    }

    /**
     * Stays null unless set here or decoded from JSON; the search conversion never sets it.
     */
    public void setRefundCondition(String refundCondition) {
        this.refundCondition = refundCondition;
    }

    public void setSellCount(int sellCount) {
        this.sellCount = sellCount;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
