/*
 * Maps one module configuration entry between JSON and a LitePal row: Gson annotations tie each
 * field to a JSON key, and LitePal stores the same fields. Instances order themselves by their
 * sort value through compareTo, highest first, so sorting a list of modules puts them in
 * descending sort order.
 */
package com.fenvedor.hzd.dataBaseModel;

import com.google.gson.annotations.SerializedName;

import org.litepal.crud.LitePalSupport;

public class ModuleConfigModel extends LitePalSupport implements Comparable<ModuleConfigModel> {
    /**
     * The JSON key id is read into payId, so this field is renamed on the Java side, while every
     * other field keeps its JSON key name.
     */
    @SerializedName("id")
    public String payId;

    @SerializedName("imgUrl")
    public String imgUrl;

    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("tag")
    public String tag;

    @SerializedName("sort")
    public int sort;

    /**
     * isEnabled and needImg are kept as ints, so the JSON must carry numbers for them, because
     * Gson does not read true or false into an int field.
     */
    @SerializedName("isEnabled")
    public int isEnabled;

    @SerializedName("needImg")
    public int needImg;

    @SerializedName("code")
    public String code;

    /**
     * createTime and updateTime stay as the raw strings received; no date parsing happens in this
     * class.
     */
    @SerializedName("createTime")
    public String createTime;

    @SerializedName("updateTime")
    public String updateTime;

    @SerializedName("createUser")
    public int createUser;

    @SerializedName("updateUser")
    public int updateUser;

    public String getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateUser() {
        return createUser;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    public int getNeedImg() {
        return needImg;
    }

    public String getPayId() {
        return payId;
    }

    public int getSort() {
        return sort;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUpdateUser() {
        return updateUser;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setNeedImg(int needImg) {
        this.needImg = needImg;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(int updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * Subtracts this sort from the other's, which gives descending order. With this.sort 2 and
     * o.sort 5 the result is 3, a positive value, so this module sorts after the other.
     */
    @Override
    public int compareTo(ModuleConfigModel o) {
        return o.getSort() - sort;
    }
}
