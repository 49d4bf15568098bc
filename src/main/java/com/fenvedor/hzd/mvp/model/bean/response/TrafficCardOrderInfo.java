package com.fenvedor.hzd.mvp.model.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of a transaction's detail: the amount head (type 1) or a title and value (type 2).
 */
public class TrafficCardOrderInfo implements MultiItemEntity {
    public int type;
    public String title;
    public String value;

    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
