package com.fenvedor.hzd.mvp.model.bean.response;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

/**
 * A banner page drawn from a local image, with a title and a line of text.
 */
public class LocalBannerInfo implements BaseBannerInfo {
    public int position;
    public String bannerTitle;
    public String bannerContent;
    public int imageSource;

    @Override
    public Object getXBannerUrl() {
        return imageSource;
    }

    @Override
    public String getXBannerTitle() {
        return bannerTitle;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public String getBannerContent() {
        return bannerContent;
    }

    public void setBannerContent(String bannerContent) {
        this.bannerContent = bannerContent;
    }

    public int getImageSource() {
        return imageSource;
    }

    public void setImageSource(int imageSource) {
        this.imageSource = imageSource;
    }
}
