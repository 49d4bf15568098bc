/*
 * Gson request body of four strings: a boot version, a user id, an md5 value and a version, each
 * under the JSON key given by @SerializedName.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import com.google.gson.annotations.SerializedName;

public class RequestFirmwareInfo {

    @SerializedName("boot_version")
    public String bootVersion;

    /**
     * userId is a String, as in the Bluetooth settings request; a null value is left out of the
     * JSON under Gson's default settings.
     */
    @SerializedName("user_id")
    public String userId;

    @SerializedName("md5")
    public String md5;

    @SerializedName("version")
    public String version;

    public String getBootVersion() {
        return bootVersion;
    }

    public String getMd5() {
        return md5;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }

    public void setBootVersion(String bootVersion) {
        this.bootVersion = bootVersion;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
