/*
 * Holds one page of a list response: a message, the page index, a total and the items of type T.
 */
package com.fenvedor.hzd.mvp.model.bean.base;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseListPageBean<T> {
    public String msg;
    public int pageIndex;
    public int total;
    public ArrayList<T> items;
    /**
     * Gson reads the JSON key exist_result into existResult.
     */
    @SerializedName("exist_result")
    public int existResult;


}
