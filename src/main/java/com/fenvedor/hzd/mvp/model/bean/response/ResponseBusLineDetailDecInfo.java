package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The line notices (type 3): the line detail shows the first record's content as its description.
 */
public class ResponseBusLineDetailDecInfo {
    @SerializedName("records")
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        @SerializedName("id")
        private int id;
        @SerializedName("type")
        private String type;
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
