package com.fenvedor.hzd.bean.response;

import com.fenvedor.hzd.mvp.model.bean.response.RespCityInfo;

import java.util.List;

/**
 * 全部城市：code 为 200 时成功，data 为城市列表
 */
public class getAllCityResponse {
    public int code;
    public String msg;
    public List<RespCityInfo> data;
}
