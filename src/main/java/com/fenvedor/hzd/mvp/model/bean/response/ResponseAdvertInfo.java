/*
 * Pairs an advert id with its image URL; implementing Serializable lets an instance be put into a
 * Bundle or Intent extra.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseAdvertInfo implements Serializable {
    @SerializedName("advert_id")
    public String advertId;//广告id

    /**
     * The JSON key differs from the field name, so renaming the field is harmless only while this
     * annotation value stays the same.
     */
    @SerializedName("advertising_space_url")
    public String advertImageUrl;//广告图片

    public String getAdvertId() {
        return advertId;
    }

    public String getAdvertImageUrl() {
        return advertImageUrl;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public void setAdvertImageUrl(String advertImageUrl) {
        this.advertImageUrl = advertImageUrl;
    }
}
