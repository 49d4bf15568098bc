/*
 * Holds one firmware update entry that Gson parses from JSON: version, download address, force
 * flag, update notes, file size and MD5 checksum, all kept as text. The public fields and the
 * getters and setters reach the same values, so code may use either one.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

/**
 * 固件更新信息
 */
public class ResponseFirmwareInfo {

    @SerializedName("version")
    public String version;

    @SerializedName("url")
    public String url;

    /**
     * Kept as a String rather than a boolean, so callers compare its text. Gson fills it only from
     * the JSON key is_force, so that annotation must stay as written.
     */
    @SerializedName("is_force")
    public String isForce;

    @SerializedName("update_memo")
    public String updateMemo;

    /**
     * The size arrives as a String, so any arithmetic on it needs a parse first.
     */
    @SerializedName("file_size")
    public String fileSize;

    @SerializedName("md5")
    public String md5;

    public String getFileSize() {
        return fileSize;
    }

    public String getIsForce() {
        return isForce;
    }

    public String getMd5() {
        return md5;
    }

    public String getUpdateMemo() {
        return updateMemo;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setIsForce(String isForce) {
        this.isForce = isForce;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setUpdateMemo(String updateMemo) {
        this.updateMemo = updateMemo;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
