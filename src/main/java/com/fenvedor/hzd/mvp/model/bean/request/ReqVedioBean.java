package com.fenvedor.hzd.mvp.model.bean.request;

/**
 * 上传视频：封面与视频均为 data URI
 */
public class ReqVedioBean {
    private String app_name;
    private String image;
    private String video;

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
