/*
 * Runs a card download through the presenter and switches the screen between a progress layout and
 * a result layout, with a three-page feature banner on top. initData reads the card from the
 * intent extra "intent_traffic_card_info", shows the progress layout and starts the download. The
 * presenter reports the outcome through cloudDownloadResult and can drive the bar it gets from
 * getDownloadProgress. downloadStatus records the state shown, and the commit button reads it:
 * after a failure it restarts the download, and after success it applies the default-card choice
 * and opens the detail screen.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerTrafficCardCloudDownloadComponent;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.response.LocalBannerInfo;
import com.fenvedor.hzd.mvp.presenter.TrafficCardCloudDownloadPresenter;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.AppComponent2;
import dagger.internal.Preconditions;
import unnamed.ToastUtils;
import unnamed.TrafficCardCloudDownloadView;
import unnamed.TrafficCardSettings;

/**
 * ================================================
 * 网络下载交通卡
 * ================================================
 */
@SuppressLint("NonConstantResourceId")
public class TrafficCardCloudDownloadActivity extends AppBaseActivity<TrafficCardCloudDownloadPresenter> implements TrafficCardCloudDownloadView {

    @BindView(R.id.pagerBanner)
    public XBanner pagerBanner;

    @BindView(R.id.downloadProgress)
    public ProgressBar downloadProgress;

    @BindView(R.id.statusTitle)
    public TextView statusTitle;

    @BindView(R.id.statusDescription)
    public TextView statusDescription;

    @BindView(R.id.cb_check_default_card)
    public CheckBox checkDefaultCard;


    @BindView(R.id.status_layout)
    public View statusLayout;

    @BindView(R.id.group_download_layout)
    public Group groupDownloadLayout;

    /**
     * The three screen states; initView(int) stores the one it is given in downloadStatus before
     * changing any views.
     */
    public static final int CLOUD_DOWNLOAD_STATUS_NORMAL = 1;
    public static final int CLOUD_DOWNLOAD_STATUS_SUCCESS = 2;
    public static final int CLOUD_DOWNLOAD_STATUS_FAILED = 3;

    /**
     * Starts at the normal state, which initData shows first.
     */
    public int downloadStatus = CLOUD_DOWNLOAD_STATUS_NORMAL;

    /**
     * Set from the intent in initData and changed in place when the user confirms a successful
     * download.
     */
    public ResponseAppletInfo cardInfo;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_traffic_card_cloud_download;
    }

    @OnClick({R.id.commit})
    public void handleOnClickEvent(View view) {
        switch (view.getId()) {
            case R.id.commit:
                // Only the failed and success states act; in the normal state, while the download
                // runs, a press is ignored.
                switch (downloadStatus){
                    case CLOUD_DOWNLOAD_STATUS_FAILED:
                        // Switches back to the progress layout with progress at 0 and starts the
                        // download again.
                        initView(CLOUD_DOWNLOAD_STATUS_NORMAL);
                        // Without a presenter the layout still resets, but no download starts.
                        if (presenter != null){
                            presenter.startCloudDownload();
                        }
                        break;
                    case CLOUD_DOWNLOAD_STATUS_SUCCESS:
                        // The checkbox value is written to the card before it goes to
                        // TrafficCardSettings and the detail screen, so both receive the chosen
                        // flag. Status 2 is also set before the detail screen gets the card.
                        cardInfo.setDefaultCard(checkDefaultCard.isChecked());
                        TrafficCardSettings.setTrafficCardDefault(this,cardInfo,checkDefaultCard.isChecked());
                        cardInfo.setStatus(2);
                        if (presenter != null){
                            presenter.intentTrafficCardDetailActivity(cardInfo);
                        }
                        killMyself();
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shares its name with initView(Bundle), which only returns the layout id; this version
     * switches the visible layout. The normal state hides the result layout and shows the download
     * group with the bar at 0. Success and failure each set a title, text and icon, then show the
     * result layout and hide the group.
     */
    private void initView(int status){
        this.downloadStatus = status;
        switch (status){
            case CLOUD_DOWNLOAD_STATUS_NORMAL:
                statusLayout.setVisibility(View.GONE);
                groupDownloadLayout.setVisibility(View.VISIBLE);
                //设定progress
                downloadProgress.setProgress(0);
                break;
            case CLOUD_DOWNLOAD_STATUS_SUCCESS:
                statusTitle.setText("迁入成功");
                statusDescription.setText("将交通卡设置为默认卡，使用手环时可直接刷卡");
                statusTitle.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_store_success, 0, 0);
                statusLayout.setVisibility(View.VISIBLE);
                groupDownloadLayout.setVisibility(View.GONE);
                break;
            case CLOUD_DOWNLOAD_STATUS_FAILED:
                statusTitle.setText("迁入失败");
                statusDescription.setText("下卡失败原因，下卡失败原因，下卡失败原因….");
                statusTitle.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_store_failure, 0, 0);
                statusLayout.setVisibility(View.VISIBLE);
                groupDownloadLayout.setVisibility(View.GONE);
                break;
            // Unknown values are still stored in downloadStatus but leave the views as they are.
            default:
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The success branch of the commit click relies on this card.
        cardInfo = getIntent().getParcelableExtra("intent_traffic_card_info");

        // downloadStatus is still the normal state here, so the screen opens on the progress
        // layout with the bar at 0.
        initView(downloadStatus);

        // Each of the three entries from initBannerData is shown with the given page layout, and
        // loadImage fills each page as it is bound.
        pagerBanner.setBannerData(R.layout.vp_traffic_card_banner_layout, initBannerData());
        pagerBanner.setPageTransformer(Transformer.Default);
        pagerBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Models are the LocalBannerInfo entries from initBannerData. The page's title and
                // content come from them, and Glide loads whatever getXBannerUrl returns into the
                // image as a bitmap.
                LocalBannerInfo info = (LocalBannerInfo) model;
                ((TextView) view.findViewById(R.id.item_title)).setText(info.getXBannerTitle());
                ((TextView) view.findViewById(R.id.item_content)).setText(info.getBannerContent());

                ImageView imageView = view.findViewById(R.id.img_banner);
                Glide.with(TrafficCardCloudDownloadActivity.this)
                        .asBitmap()
                        .load(info.getXBannerUrl())
                        .into(imageView);
            }
        });

        checkDefaultCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

        // The download is first started when the screen's data is set up.
        if (presenter != null){
            //开启下载
            presenter.startCloudDownload();
        }
    }

    /**
     * 初始化 banner 数据
     */
    private List<LocalBannerInfo> initBannerData() {
        // Builds three entries with positions 0, 1 and 2; each index picks its own title, text and
        // local image resource, so the default branch is not reached for i from 0 to 2.
        List<LocalBannerInfo> data = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            LocalBannerInfo info = new LocalBannerInfo();
            switch (i) {
                case 0:
                    info.setPosition(i);
                    info.setBannerTitle("云端下卡数据更安全");
                    info.setBannerContent("可在支持的城市刷手环乘坐公交、地铁");
                    info.setImageSource(R.mipmap.img_default_traffic_card_banner);
                    break;
                case 1:
                    info.setPosition(i);
                    info.setBannerTitle("熄屏感应秒过闸");
                    info.setBannerContent("将手环靠近刷卡区域，默认使用该卡片刷卡，无需排队");
                    info.setImageSource(R.mipmap.img_tips_traffic_card_banner);
                    break;
                case 2:
                    info.setPosition(i);
                    info.setBannerTitle("无需贴合即可感应");
                    info.setBannerContent("佩戴手环，靠近刷卡区域即可自动感应刷卡");
                    info.setImageSource(R.mipmap.img_near_traffic_card_banner);
                    break;
                default:
                    break;
            }
            data.add(info);
        }
        return data;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        DaggerTrafficCardCloudDownloadComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityNavigator.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Context getContext() {
        return TrafficCardCloudDownloadActivity.this;
    }

    /**
     * Maps the presenter's result to the success or failure layout, which also sets the state the
     * commit button acts on next.
     */
    @Override
    public void cloudDownloadResult(boolean isSuccess) {
        if (isSuccess){
            initView(CLOUD_DOWNLOAD_STATUS_SUCCESS);
        } else {
            initView(CLOUD_DOWNLOAD_STATUS_FAILED);
        }
    }

    /**
     * 拿到进度条控制
     */
    @Override
    public ProgressBar getDownloadProgress() {
        // Hands out the bar itself, so the caller can set its progress directly; initView with the
        // normal state resets it to 0 before each start.
        return downloadProgress;
    }
}
