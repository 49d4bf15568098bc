/*
 * Shows a three-step guide for restoring a device to factory settings as a swipeable banner.
 * initData builds the step list from fixed text and image resources and gives it to the banner
 * along with the page layout. It then installs an adapter that fills each page's title, body and
 * image from that page's model. The loading callbacks do nothing, and this class never calls its
 * injected presenter.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerRestoreFactorySettingsGuideComponent;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.response.LocalBannerInfo;
import com.fenvedor.hzd.mvp.presenter.RestoreFactorySettingsGuidePresenter;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.AppComponent2;
import unnamed.GuideView;
import dagger.internal.Preconditions;
import unnamed.ToastUtils;

public class RestoreFactorySettingsGuideActivity extends AppBaseActivity<RestoreFactorySettingsGuidePresenter> implements GuideView {
    @BindView(R.id.pager_banner)
    public XBanner pagerBanner;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_restore_factory_settings_guide;
    }

    /**
     * The loop index runs 0, 1, 2 and selects one case each, so every entry gets a position,
     * title, content and image, and the list always holds exactly three items in page order. To
     * add a step, raise the bound and add a case, or the new entry is added with none of its
     * fields set.
     */
    private List<LocalBannerInfo> initBannerData() {
        List<LocalBannerInfo> bannerList = new ArrayList<>();
        LocalBannerInfo bannerInfo;
        for (int i = 0; i < 3; i++) {
            bannerInfo = new LocalBannerInfo();
            switch (i) {
                case 0:
                    bannerInfo.setPosition(i);
                    bannerInfo.setBannerTitle("第一步");
                    bannerInfo.setBannerContent("点亮惠知道手环，向上滑动屏幕，找到并点击“设置”选项；");
                    bannerInfo.setImageSource(R.mipmap.restore_device_image1);
                    break;
                case 1:
                    bannerInfo.setPosition(i);
                    bannerInfo.setBannerTitle("第二步");
                    bannerInfo.setBannerContent("点击“恢复出厂设置”选项，弹出二次确认界面；");
                    bannerInfo.setImageSource(R.mipmap.restore_device_image2);
                    break;
                case 2:
                    bannerInfo.setPosition(i);
                    bannerInfo.setBannerTitle("第三步");
                    bannerInfo.setBannerContent("点击“确认”选项，提示恢复出厂设置成功，即可在APP重新绑定手环；");
                    bannerInfo.setImageSource(R.mipmap.restore_device_image3);
                    break;
            }
            bannerList.add(bannerInfo);
        }
        return bannerList;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The layout passed here must contain the title, content and image ids that the adapter
        // below looks up.
        pagerBanner.setBannerData(R.layout.layout_restore_factory_settings_banner, initBannerData());
        pagerBanner.setPageTransformer(Transformer.Default);
        pagerBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The model is cast back to LocalBannerInfo, so setBannerData must receive only
                // that type or the cast throws ClassCastException.
                LocalBannerInfo localBannerInfo = (LocalBannerInfo) model;
                ((TextView) view.findViewById(R.id.title)).setText(localBannerInfo.getXBannerTitle());
                ((TextView) view.findViewById(R.id.content)).setText(localBannerInfo.getBannerContent());
                ImageView imageView = view.findViewById(R.id.image);
                // Glide.with on this activity ties the image request to the activity's lifecycle,
                // and asBitmap decodes the source as a static bitmap.
                Glide.with(RestoreFactorySettingsGuideActivity.this).asBitmap().load(localBannerInfo.getXBannerUrl()).into(imageView);
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        DaggerRestoreFactorySettingsGuideComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }
}
