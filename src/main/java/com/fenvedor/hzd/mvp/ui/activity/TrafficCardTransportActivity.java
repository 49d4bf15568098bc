/*
 * Drives the screen that issues a traffic card to the wristband or recharges it. initData reads
 * the card and order extras, starts an elapsed-seconds timer and fills a three-page banner, and it
 * asks the presenter to connect when an AID is known. Progress then comes back through the
 * presenter callbacks uiOnPerform, uiOnTsmCompleted and uiOnTsmError, and through Bluetooth
 * connection events from EventBus; each UI update runs on the UI thread. downloadStatus is the
 * shared state. initView(int) moves it between normal, success and failed, and it ignores every
 * call once success is reached. The done button reads it to either open the card detail screen and
 * finish, or retry.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Chronometer;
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
import com.fenvedor.hzd.blueToothUtil.blemanger.BleCustException;
import com.fenvedor.hzd.di.component.DaggerTrafficCardTransportComponent;
import com.fenvedor.hzd.event.CommonEventBusEvent;
import com.fenvedor.hzd.event.ConnectBlueToothStatusMessgeEvent;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.response.LocalBannerInfo;
import com.fenvedor.hzd.mvp.presenter.TrafficCardTransportPresenter;
import com.fenvedor.hzd.service.BleSuperManager;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityUtil;
import unnamed.AppComponent2;
import unnamed.BleApduManager;
import unnamed.BleCommandQueue;
import unnamed.BleTask;
import unnamed.BlueToothCommandManager;
import unnamed.CardPackageManager;
import unnamed.ActivityNavigator;
import com.fenvedor.hzd.utils.logUtil.KLog;
import dagger.internal.Preconditions;
import unnamed.ThreadPoolManager;
import unnamed.ToastUtils;
import unnamed.TrafficCardTransportView;

/**
 * @Description 交通卡转入（下卡、充值、圈存共用这个类）
 */
public class TrafficCardTransportActivity extends AppBaseActivity<TrafficCardTransportPresenter> implements TrafficCardTransportView {

    /**
     * ButterKnife assigns these views from the annotated ids, and the methods below use them
     * without null checks.
     */
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.group_download_layout)
    public Group groupDownloadLayout;
    @BindView(R.id.banner)
    public XBanner pagerBanner;
    @BindView(R.id.progress_timer)
    public Chronometer progressTimeText;
    @BindView(R.id.progress_percent)
    public TextView progressText;
    @BindView(R.id.checkbox_is_default_card)
    public CheckBox checkDefaultCard;
    @BindView(R.id.download_progress)
    public ProgressBar downloadProgress;
    @BindView(R.id.status_layout)
    public View statusLayout;
    @BindView(R.id.status_title)
    public TextView statusTitle;
    @BindView(R.id.status_description)
    public TextView statusDescription;
    @BindView(R.id.btn_done)
    public TextView done;


    /**
     * 进来就开始请求appdu数据（如果是充值或者圈存）
     */
    public static final int CLOUD_DOWNLOAD_STATUS_NORMAL = 1;
    /**
     * 下卡完成
     */
    public static final int CLOUD_DOWNLOAD_STATUS_SUCCESS = 2;
    /**
     * ERROR
     */
    public static final int CLOUD_DOWNLOAD_STATUS_FAILED = 3;

    /**
     * Starts at NORMAL. It is written by initView(int) and uiOnTsmError. The done button and the
     * connection-event handler read it to choose between finishing, retrying and reconnecting.
     */
    public int downloadStatus = CLOUD_DOWNLOAD_STATUS_NORMAL;
    /**
     * Set in initData before the banner data is built. It prefixes the first banner text and the
     * success and failure titles.
     */
    public String actionName = "";

    public ResponseAppletInfo appletInfo;
    /**
     * Taken from appletInfo when that is present, otherwise from the separate AID extra. If it is
     * still empty, initData does not call connect.
     */
    public String appAid;
    public String sysOrderId;
    /**
     * Passed to presenter.connect. setFunId replaces it whenever uiOnPerform reports an id, so
     * later retries and reconnects use the latest value.
     */
    public String functionId;
    /**
     * Defaults to true here, but initData always overwrites it with the extra, whose default is
     * false. A missing extra therefore means recharge mode.
     */
    public boolean addCardMode = true;
    /**
     * Kept equal to the checkbox by its listener. The done button reads it to decide whether to
     * switch the default card before leaving.
     */
    public boolean defaultCardChecked = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492970;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        DaggerTrafficCardTransportComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this,message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityNavigator.startActivity(intent);
    }

    public void launchActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    /**
     * Builds three entries at positions 0, 1 and 2, each with a title, a text and an image value.
     * Only the first text uses actionName, so this must run after actionName is set.
     */
    private List<LocalBannerInfo> initBannerData() {
        List<LocalBannerInfo> localBannerInfos = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            LocalBannerInfo localBannerInfo = new LocalBannerInfo();
            switch (i) {
                case 0:
                    localBannerInfo.setPosition(i);
                    localBannerInfo.setBannerTitle("绑定交通卡出行更便捷");
                    localBannerInfo.setBannerContent(actionName + "中，请保持蓝牙连接和网络信号的通畅");
                    localBannerInfo.setImageSource(2131624205);
                    break;
                case 1:
                    localBannerInfo.setPosition(i);
                    localBannerInfo.setBannerTitle("熄屏感应秒过闸");
                    localBannerInfo.setBannerContent("将手环靠近刷卡区域，默认使用该卡片刷卡，无需排队");
                    localBannerInfo.setImageSource(2131624214);
                    break;
                case 2:
                    localBannerInfo.setPosition(i);
                    localBannerInfo.setBannerTitle("无需贴合即可感应");
                    localBannerInfo.setBannerContent("佩戴手环，靠近刷卡区域即可自动感应刷卡");
                    localBannerInfo.setImageSource(2131624215);
                    break;
            }

            localBannerInfos.add(localBannerInfo);
        }
        return localBannerInfos;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().post(new CommonEventBusEvent<>(10085));
        // Keeps the screen on while the operation runs. It is switched off again on failure and in
        // onDestroy.
        ActivityUtil.keepScreenLongLight(this, true);
        appletInfo = getIntent().getParcelableExtra("intent_traffic_card_info");
        if (appletInfo != null) {
            appAid = appletInfo.getAppAid();
        }
        // Fallback used when no applet info was passed or when its AID is empty.
        if (TextUtils.isEmpty(appAid)) {
            appAid = getIntent().getStringExtra("intent_traffic_card_appAid");
        }
        sysOrderId = getIntent().getStringExtra("intent_traffic_card_sys_order_id");
        functionId = getIntent().getStringExtra("intent_traffic_card_function_id");
        addCardMode = getIntent().getBooleanExtra("intent_traffic_card_is_add_card", false);

        // Rebasing to now makes the tick listener count seconds from this point.
        progressTimeText.setBase(SystemClock.elapsedRealtime());
        progressTimeText.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer cArg) {
                // Integer division truncates: 12,500 ms since the base gives 12,500 / 1000 = 12,
                // shown as "12s".
                cArg.setText((SystemClock.elapsedRealtime() - cArg.getBase()) / 1000 + "s");
            }
        });
        progressTimeText.start();
        // actionName is decided here, before the banner data below reads it.
        if (addCardMode) {
            actionName = "下卡";
        } else {
            actionName = "充值";
        }

        pagerBanner.setBannerData(2131493165, initBannerData());
        pagerBanner.setPageTransformer(Transformer.Default);
        // Each page's model is a LocalBannerInfo. This adapter copies its title and content into
        // the page views and loads its image.
        pagerBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                LocalBannerInfo bannerInfo = (LocalBannerInfo) model;
                ((TextView) view.findViewById(R.id.banner_title)).setText(bannerInfo.getXBannerTitle());
                ((TextView) view.findViewById(R.id.banner_description)).setText(bannerInfo.getBannerContent());

                ImageView imageView = view.findViewById(R.id.banner_image);
                // Glide is tied to this activity, so the image request follows the activity's
                // lifecycle.
                Glide.with(TrafficCardTransportActivity.this).asBitmap()
                        .load(bannerInfo.getXBannerUrl())
                        .into(imageView);
            }
        });

        checkDefaultCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                defaultCardChecked = isChecked;
            }
        });

        // The toolbar title is replaced only when the applet info has a non-empty name; otherwise
        // the existing title stays.
        if (appletInfo != null) {
            if(!TextUtils.isEmpty(appletInfo.getAppName())){
                toolbarTitle.setText(appletInfo.getAppName());
            }
        }
        // Calls the int overload, not the base initView(Bundle). downloadStatus is still NORMAL
        // here, so the progress group is shown and the status layout is hidden.
        initView(downloadStatus);

        KLog.i(0, 11, TAG, new Object[]{"appAid:" + appAid});
        // Order kept here: BLE setup first, then the AID and order id, and only then connect.
        presenter.initBlePresenter();
        presenter.setParams(appAid, sysOrderId);

        // The connect call is skipped without an AID, but a later connection-success event still
        // calls connect with functionId.
        if (!TextUtils.isEmpty(appAid)) {
            KLog.i(0, 11, TAG, new Object[]{"functionId:" + functionId});
            presenter.connect(functionId);
        }
    }

    public String getFunctionId() {
        return functionId;
    }

    public void setFunId(String funId) {
        functionId = funId;
    }

    /**
     * Checks the stored downloadStatus, not the argument. Once it is SUCCESS every later call
     * returns early. For example, a second initView(SUCCESS) returns early and never posts a
     * second delayed update. Otherwise the new status is stored first and the views follow it.
     */
    private void initView(int status) {
        if (downloadStatus == CLOUD_DOWNLOAD_STATUS_SUCCESS) {
            KLog.i(0, 11, TAG, new Object[]{"已经下卡完成，不再更新状态"});
            return;
        }
        downloadStatus = status;
        switch (status) {
            case CLOUD_DOWNLOAD_STATUS_NORMAL:
                ActivityUtil.keepScreenLongLight(this, true);
                statusLayout.setVisibility(View.GONE);
                groupDownloadLayout.setVisibility(View.VISIBLE);
                break;
            case CLOUD_DOWNLOAD_STATUS_SUCCESS:
                // 下卡完成之后，需要显示一下完成的状态，延迟一下
                Handler handler = new Handler();
                // The delay is 15 × 1000 = 15,000 ms. downloadStatus is already SUCCESS during
                // that wait, so a click on the done button takes the success branch even while the
                // progress views are still shown. Handler() uses the calling thread's looper, and
                // callers reach this point on the UI thread.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        statusTitle.setText(actionName + "成功");
                        statusDescription.setText("将交通卡设置为默认卡，使用手环时可直接刷卡");
                        statusTitle.setCompoundDrawablesWithIntrinsicBounds(0, 2131624202, 0, 0);
                        progressTimeText.stop();
                        statusLayout.setVisibility(View.VISIBLE);
                        groupDownloadLayout.setVisibility(View.GONE);
                        checkDefaultCard.setVisibility(View.VISIBLE);
                        done.setText("完成");
                        // Marks the card record with status 2 and the checkbox state, then saves
                        // it through CardPackageManager. This is skipped when only an AID extra
                        // was passed.
                        if (appletInfo != null) {
                            appletInfo.setStatus(2);
                            appletInfo.setDefaultCard(checkDefaultCard.isChecked());
                            CardPackageManager.updateCardPackageData(getContext(), appletInfo);
                        }
                    }
                }, 15 * 1000);
                break;
            // FAILED is routed into uiOnTsmError with code -2002, so the failure view comes from
            // the same path as other errors. For a recharge the title becomes "充值失败  -2002".
            case CLOUD_DOWNLOAD_STATUS_FAILED:
                uiOnTsmError(functionId, null, new BleCustException("BleErrorCode.ERROR_CREATE_CARD", -2002));
                break;
        }
    }

    /**
     * The action depends only on downloadStatus; in NORMAL a click does nothing.
     */
    @OnClick(R.id.btn_done)
    public void handleOnClickEvent(View view) {
        switch (downloadStatus) {
            case CLOUD_DOWNLOAD_STATUS_SUCCESS:
                if (defaultCardChecked) {
                    // 设置默认卡
                    ExecutorService service = ThreadPoolManager.getInstance().getExecutorService();
                    service.submit(() -> {
                        BlueToothCommandManager.getInstance().switchCard(appAid, result -> {
                            if (presenter != null) {
                                presenter.intentTrafficCardDetailActivity(appletInfo);
                                killMyself();
                            }
                        });
                    });
                } else {
                    // No default card was requested, so the screen goes straight to the card
                    // detail screen and finishes.
                    if (presenter != null) {
                        presenter.intentTrafficCardDetailActivity(appletInfo);
                        killMyself();
                    }
                }
                break;
            case CLOUD_DOWNLOAD_STATUS_FAILED:
                // Restarts the timer from zero for the retry.
                progressTimeText.setBase(SystemClock.elapsedRealtime());
                progressTimeText.start();
                if (presenter != null) {
                    // A retry happens only when the BLE link is up: connect is called and
                    // initView(NORMAL) brings the progress view back and turns the screen-on flag
                    // on again. Otherwise a connect dialog is shown, the status stays FAILED, and
                    // the next click retries again.
                    if (BleApduManager.isConnect()) {
                        presenter.connect(functionId);
                        KLog.i(0, 11, TAG, new Object[]{addCardMode ? "重新下卡" : "重新圈存"});
                        initView(CLOUD_DOWNLOAD_STATUS_NORMAL);
                    } else {
                        presenter.showBluetoothConnectDialog("手环未连接，请连接手环？");
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result, whatever its request code, is also passed to
        // BleSuperManager.onBluetoothResult after the base handling.
        BleSuperManager.onBluetoothResult(requestCode, resultCode, data);
    }

    private void writeLog(String text) {
        KLog.i(0, 11, TAG, new Object[]{text});
    }

    public RxPermissions getRxPermissions() {
        // A new RxPermissions bound to this activity is created on each call.
        return new RxPermissions(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverConnectBlueToothStatusMessage(ConnectBlueToothStatusMessgeEvent event) {
        // Runs on the main thread. The event is ignored unless ActivityUtil reports this activity
        // on top.
        if (!ActivityUtil.isMainActivityTop(TrafficCardTransportActivity.class, this)) {
            return;
        }
        writeLog("收到连接状态");
        switch (event.getCode()) {
            case 200:
                // 连接成功
                if (presenter != null) {
                    // Restarts the work with the current functionId unless the card is already
                    // done. This covers a link that comes up after the first attempt.
                    if (downloadStatus != CLOUD_DOWNLOAD_STATUS_SUCCESS) {
                        KLog.i(0, 11, TAG, new Object[]{"链接成功再来一次"});
                        presenter.connect(functionId);
                    }
                }
                break;
            // Code 201 offers a reconnect dialog. Code 202 is only logged, so a disconnect alone
            // leaves the displayed status unchanged.
            case 201:
                if (presenter != null) {
                    presenter.showBluetoothConnectDialog("手环连接失败，是否重连？");
                }
                break;
            case 202:
                KLog.i(0, 11, TAG, new Object[]{"断开连接"});
                break;
        }
    }

    @Override
    public void uiOnPerform(String funId) {
        // Storing the reported id means retries and reconnects reuse it. The progress view is then
        // requested, which has no effect once the status is SUCCESS.
        setFunId(funId);
        showView(CLOUD_DOWNLOAD_STATUS_NORMAL);
    }

    /**
     * Wraps initView(int) in runOnUiThread so it can be called from any thread.
     */
    public void showView(int status) {
        runOnUiThread(() -> {
            initView(status);
        });
    }

    @Override
    public void uiOnTsmError(String action, BleTask bleTask, BleCustException exception) {
        runOnUiThread(() -> {
            if (exception.bleErrorCode == -2001 && downloadStatus == CLOUD_DOWNLOAD_STATUS_SUCCESS) {
                KLog.i(0, 11, TAG, new Object[]{"已经下卡完成，不再更新状态"});
                return;
            }
            String statusTitleStr = actionName + "失败  ";
            if (exception.bleErrorCode == -2013) {
                statusTitleStr += "00FF";
            } else {
                statusTitleStr += exception.bleErrorCode;
            }
            // FAILED makes the done button, relabelled below, take the retry branch on the next
            // click.
            downloadStatus = CLOUD_DOWNLOAD_STATUS_FAILED;
            statusTitle.setText(statusTitleStr);
            statusDescription.setText("");
            statusTitle.setCompoundDrawablesWithIntrinsicBounds(0, 2131624201, 0, 0);
            progressTimeText.stop();
            statusLayout.setVisibility(View.VISIBLE);
            groupDownloadLayout.setVisibility(View.GONE);
            checkDefaultCard.setVisibility(View.GONE);
            done.setText("重试");
            // Nothing runs after a failure, so the screen-on flag is released. A retry sets it
            // again.
            ActivityUtil.keepScreenLongLight(TrafficCardTransportActivity.this, false);
        });
    }

    @Override
    public void uiOnTsmCompleted(String action, BleTask bleTask, Object response) {
        runOnUiThread(() -> {
            switch (action) {
                case "1002":
                    initView(CLOUD_DOWNLOAD_STATUS_SUCCESS);
                    break;
                case "8001":
                    // 做圈存
                    ((TrafficCardTransportPresenter) (presenter)).cmdAddMoney();
                    break;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is blocked while BleCommandQueue reports busy, and a toast says why.
        if (BleCommandQueue.getInstance().isBusy()) {
            ToastUtils.showToast(getContext(), "正在下卡，无法退出！");
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Clears the screen-on flag set in initData before the base teardown runs.
        ActivityUtil.keepScreenLongLight(this, false);
        super.onDestroy();
    }
}
