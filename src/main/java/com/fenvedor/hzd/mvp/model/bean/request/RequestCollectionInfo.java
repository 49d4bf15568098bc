package com.fenvedor.hzd.mvp.model.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * A collection record sent to the server: its type (1 line, 3 route, 4 often address), the item as
 * a JSON string, and the collect id when an existing record is modified.
 */
public class RequestCollectionInfo {
    @SerializedName("collect_id")
    private String collectId;
    @SerializedName("type")
    private int type;
    @SerializedName("content")
    private String content;

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
