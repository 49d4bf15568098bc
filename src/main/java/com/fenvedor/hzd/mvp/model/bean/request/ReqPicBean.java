/*
 * Carries an app name and a list of image strings.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import java.util.List;

public class ReqPicBean {


    /**
     * app_name : hzd
     * images : []
     */

    public String app_name;
    public List<String> images;

    public String getApp_name() {
        return app_name;
    }

    public List<String> getImages() {
        return images;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list appear here.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }
}
