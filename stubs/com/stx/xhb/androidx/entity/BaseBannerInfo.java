// Stand-in for com.stx.xhb.androidx (not served): what a banner item offers, as the app's items implement it.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
