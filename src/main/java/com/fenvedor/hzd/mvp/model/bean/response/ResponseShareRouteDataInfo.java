package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 分享的行程: status 1 进行中, 0 已结束; 行程为 JSON 文本, 轨迹为 "纬度,经度" 文本的列表
 */
public class ResponseShareRouteDataInfo {
    @SerializedName("status")
    private int status;
    @SerializedName("share_journey")
    private String shareJourney;
    @SerializedName("head_img_url")
    private String headImgUrl;
    @SerializedName("position_list")
    private ArrayList<String> positionList;

    public int getStatus() {
        return status;
    }

    public String getShareJourney() {
        return shareJourney;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public ArrayList<String> getPositionList() {
        return positionList;
    }
}
