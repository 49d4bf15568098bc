/*
 * Holds one draw rule entry that Gson parses from dictionary-style JSON. It also serves as a row
 * in a multi-type list through the adapter library's MultiItemEntity. getItemType returns
 * itemType, so each row is drawn as content unless setItemType switches it to DATA_TYPE_HEADER.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 抽奖规则
 */

public class ResponseLotteryRules implements MultiItemEntity {

    public static final int DATA_TYPE_HEADER = 0;

    public static final int DATA_TYPE_CONTENT = 1;

    public int itemType = DATA_TYPE_CONTENT;

    @SerializedName("code")
    public String code;

    @SerializedName("createTime")
    public String createTime;

    @SerializedName("dictionaryId")
    public String dictionaryId;

    @SerializedName("dictionaryType")
    public String dictionaryType;

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    /**
     * An int that stays 0 when the key is absent. Nothing in this class sorts by it.
     */
    @SerializedName("sortValue")
    public int sortValue;

    @SerializedName("updateTime")
    public String updateTime;

    public String getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDictionaryId() {
        return dictionaryId;
    }

    public String getDictionaryType() {
        return dictionaryType;
    }

    public String getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public int getSortValue() {
        return sortValue;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDictionaryId(String dictionaryId) {
        this.dictionaryId = dictionaryId;
    }

    public void setDictionaryType(String dictionaryType) {
        this.dictionaryType = dictionaryType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortValue(int sortValue) {
        this.sortValue = sortValue;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
