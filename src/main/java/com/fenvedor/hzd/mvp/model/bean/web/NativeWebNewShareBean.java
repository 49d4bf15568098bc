/*
 * Describes a share request as Gson parses it from JSON: top-level text, links and a numeric type,
 * plus a nested ShareObject with store and product details. Gson fills the annotated public fields
 * by reflection, so the getters and setters serve only code that builds or reads the bean
 * afterwards. Nothing here validates or converts the values.
 */
package com.fenvedor.hzd.mvp.model.bean.web;

import com.google.gson.annotations.SerializedName;

public class NativeWebNewShareBean {

    @SerializedName("content")
    public String content;
    @SerializedName("miniProgramUrl")
    public String miniProgramUrl;
    /**
     * Null when the JSON has no shareObject key, so readers must check it before using its fields.
     */
    @SerializedName("shareObject")
    public ShareObject shareObject;
    @SerializedName("title")
    public String title;
    /**
     * A primitive, so a missing or null type key leaves it at 0 rather than null. The class
     * defines no named values for it.
     */
    @SerializedName("type")
    public int type;
    @SerializedName("url")
    public String url;

    public String getContent() {
        return content;
    }

    public String getMiniProgramUrl() {
        return miniProgramUrl;
    }

    public ShareObject getShareObject() {
        return shareObject;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Setters only assign, and they do not run during Gson parsing, so any checks added here would
     * miss parsed data.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setMiniProgramUrl(String miniProgramUrl) {
        this.miniProgramUrl = miniProgramUrl;
    }

    public void setShareObject(ShareObject shareObject) {
        this.shareObject = shareObject;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Store or product card attached to a share. Several Java names differ from their JSON keys,
     * so renaming a field is safe, but changing a SerializedName value changes which key is read.
     */
    public static class ShareObject {

        @SerializedName("address")
        public String address;
        @SerializedName("businessName")
        public String businessName;
        @SerializedName("commentAvgScore")
        public String commentAvgScore;
        /**
         * Kept as an int while the scores beside it stay strings, so a non-numeric value under
         * this key makes Gson fail the whole parse.
         */
        @SerializedName("commentNum")
        public int commentNum;
        @SerializedName("commentScore")
        public String commentScore;
        /**
         * Read from the JSON key price, not from a key matching the field name. It is a long, so a
         * fractional value in the JSON fails to parse.
         */
        @SerializedName("price")
        public long miniProgramCurrentPrice;
        /**
         * Read from applyPrice, with the same long type and parsing rule as the current price
         * above.
         */
        @SerializedName("applyPrice")
        public long miniProgramOriginalPrice;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("picUrl")
        public String picUrl;
        @SerializedName("productImg")
        public String productImg;
        @SerializedName("secondTypeDisplay")
        public String secondTypeDisplay;
        /**
         * 销量
         */
        @SerializedName("soldNum")
        public String soldNum;
        /**
         * Read from the JSON key logo.
         */
        @SerializedName("logo")
        public String storeLogo;
        /**
         * 商铺名称
         */
        @SerializedName("storeName")
        public String storeName;

        public String getAddress() {
            return address;
        }

        public String getBusinessName() {
            return businessName;
        }

        public String getCommentAvgScore() {
            return commentAvgScore;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public String getCommentScore() {
            return commentScore;
        }

        public long getMiniProgramCurrentPrice() {
            return miniProgramCurrentPrice;
        }

        public long getMiniProgramOriginalPrice() {
            return miniProgramOriginalPrice;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getProductImg() {
            return productImg;
        }

        public String getSecondTypeDisplay() {
            return secondTypeDisplay;
        }

        public String getSoldNum() {
            return soldNum;
        }

        public String getStoreLogo() {
            return storeLogo;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public void setCommentAvgScore(String commentAvgScore) {
            this.commentAvgScore = commentAvgScore;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setCommentScore(String commentScore) {
            this.commentScore = commentScore;
        }

        public void setMiniProgramCurrentPrice(long miniProgramCurrentPrice) {
            this.miniProgramCurrentPrice = miniProgramCurrentPrice;
        }

        public void setMiniProgramOriginalPrice(long miniProgramOriginalPrice) {
            this.miniProgramOriginalPrice = miniProgramOriginalPrice;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public void setSecondTypeDisplay(String secondTypeDisplay) {
            this.secondTypeDisplay = secondTypeDisplay;
        }

        public void setSoldNum(String soldNum) {
            this.soldNum = soldNum;
        }

        public void setStoreLogo(String storeLogo) {
            this.storeLogo = storeLogo;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }
}
