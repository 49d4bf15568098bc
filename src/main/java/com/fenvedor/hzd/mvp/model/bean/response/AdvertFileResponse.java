/*
 * Holds a zip download address from a reply; Gson fills zipUrl from the JSON key zip_url.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

public class AdvertFileResponse {
    @SerializedName("zip_url")
    public String zipUrl;

    public String getZipUrl() {
        return zipUrl;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }
}
