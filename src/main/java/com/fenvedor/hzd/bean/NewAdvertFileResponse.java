package com.fenvedor.hzd.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 手环广告的返回：code 为 200 时成功，data 里是广告 ZIP 包的下载地址
 */
public class NewAdvertFileResponse {
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("zip_url")
        private String zipUrl;

        public String getZipUrl() {
            return zipUrl;
        }
    }
}
