/*
 * Groups a list of image URLs and a list of video URLs with a shown index and a type string, all
 * public with plain accessors.
 */
package com.fenvedor.hzd.mvp.model.bean;

import java.util.List;

public class ImageVideoBean {
    public List<String> iamgeUrls;
    /**
     * Stored as a String, so a caller needing an index must parse it: Integer.parseInt("2") gives
     * 2, and null or non-numeric text throws.
     */
    public String showIndex; //当前显示
    public List<String> videoUrls;
    public String type;

    public List<String> getIamgeUrls() {
        return iamgeUrls;
    }

    public String getShowIndex() {
        return showIndex;
    }

    public String getType() {
        return type;
    }

    public List<String> getVideoUrls() {
        return videoUrls;
    }

    public void setIamgeUrls(List<String> iamgeUrls) {
        this.iamgeUrls = iamgeUrls;
    }

    public void setShowIndex(String showIndex) {
        this.showIndex = showIndex;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoUrls(List<String> videoUrls) {
        this.videoUrls = videoUrls;
    }
}
