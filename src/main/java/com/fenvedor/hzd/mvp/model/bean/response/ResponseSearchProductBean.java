/*
 * Holds one product nested in a store search hit; ResponseSearchHomeBean.create() copies its
 * prices, id, image and name, and leaves productUrl out.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseSearchProductBean implements Serializable {

    @SerializedName("apply_price")
    public int applyPrice;//原价
    @SerializedName("price")
    public int price;//售价
    @SerializedName("product_id")
    public long productId;
    @SerializedName("product_img")
    public String productImg;
    @SerializedName("product_name")
    public String productName;
    @SerializedName("product_url")
    public String productUrl;
}
