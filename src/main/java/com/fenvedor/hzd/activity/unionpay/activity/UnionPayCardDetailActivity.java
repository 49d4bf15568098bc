/*
 * Shows one UnionPay card's details from the launching intent's extras and runs three operations
 * through the static UnionPayListActivity.mUPTsmBleAddon: setting the card as default, deleting
 * it, and downloading its app. Each request passes a BleResultCallback that wraps one of the
 * Handlers. Each Handler's callback treats msg.what 0 as success and 1 as failure, and a failure
 * opens UnionPayErrorActivity. Two RxBus subscriptions started in onCreate turn
 * UnionpayProgressEvent values into launches of UnionPayInstallProgressDialogActivity, and
 * onDestroy disposes both. initView must run before initData and initClick, because both use the
 * views it looks up.
 */
package com.fenvedor.hzd.activity.unionpay.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.clj.fastble.unionpay.pojo.LDUniteAppDeleteRequestParams;
import com.clj.fastble.unionpay.pojo.LDUniteAppDownloadRequestParams;
import com.clj.fastble.unionpay.se.UnpaySeBle;
import com.clj.fastble.unionpay.se.unPayBean;
import com.kyleduo.switchbutton.SwitchButton;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.BaseAppCompatActivity;
import com.fenvedor.hzd.event.UnionPayDeleteCardEvent;
import com.fenvedor.hzd.event.UnionpayProgressEvent;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.fenvedor.hzd.mvp.ui.widget.CircleProgress;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

import unnamed.ActivityUtil;
import unnamed.BleResultCallback;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.RxBus;
import com.fenvedor.hzd.utils.logUtil.KLog;

/**
 * 银联卡详情页面
 */
public class UnionPayCardDetailActivity extends BaseAppCompatActivity {
    /**
     * Built once in initView and reused for every prompt on this page; each use starts its builder
     * chain with setGone() before setting the title and message.
     */
    public AlertDialogUtil dialog;
    public SwitchButton defaultSwitch;
    public String appId;
    public String appIcon;
    public String providerName;
    public String appStatus;
    public String panId;
    public String pan;
    public String shortPan;
    public String cardType;
    public Button deleteButton;
    public Button activateButton;
    public Button cancelButton;
    public LinearLayout deleteLayout;
    public AutoLinearLayout activatedLayout;
    public AutoLinearLayout pendingLayout;
    public AutoLinearLayout uninstalledLayout;
    public int position;
    public ImageView statusImage;
    public Boolean defaultCard;
    public TextView cardNumberText;
    public AutoRelativeLayout backLayout;
    public ImageView cardIcon;
    public TextView cardTypeText;
    public TextView panText;
    public TextView providerText;
    /**
     * Highest download progress shown so far. The download subscription opens a dialog only for a
     * value above it, so repeated or lower values are skipped. It is never reset, so after 100 no
     * more download dialogs open for this instance.
     */
    public int downloadProgress = 0;
    public String logTag = "UnionPayCardDetailActivity";
    public CircleProgress progressView;
    /**
     * Marking defaultCard true before the dialog matters: the switch listener acts only while
     * defaultCard is false, so later toggles do not resend the request.
     */
    public final Handler.Callback setDefaultCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Bundle bundle;
            switch (msg.what) {
                case 0:
                    //设为默认卡片成功
                    defaultCard = true;
                    dialog.setGone()
                            .setTitle(getResources().getString(R.string.tip))
                            .setCancelable(false)
                            .setMsg("设置默认卡片成功")
                            .setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            }).show();
                    break;
                case 1:
                    // Unchecking the switch here does not start anything, because the switch
                    // listener ignores isChecked false.
                    progressView.setVisibility(View.GONE);
                    defaultSwitch.setChecked(false);
                    bundle = msg.getData();
                    bundle.getString("errorCode");
                    String failSetDefaultMsg = bundle.getString("errorDesc");
                    Intent setDefaultIntent = new Intent(UnionPayCardDetailActivity.this, UnionPayErrorActivity.class);
                    setDefaultIntent.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "设置默认卡片失败");
                    setDefaultIntent.putExtra(UnionPayErrorActivity.CAUSE_MESSAGE, failSetDefaultMsg);
                    startActivity(setDefaultIntent);
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well; a plain Handler's
            // default handleMessage does nothing.
            return false;
        }
    };

    /**
     * The Looper-less Handler constructor binds to the constructing thread's Looper, which for an
     * activity field is the main thread, so the callbacks can touch views.
     */
    public final Handler setDefaultHandler = new Handler(setDefaultCallback);
    public final Handler.Callback deleteCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Bundle bundle;
            switch (msg.what) {
                case 0:
                    //删除成功
                    dialog.setGone()
                            .setTitle(getResources().getString(R.string.tip))
                            .setCancelable(false)
                            .setMsg("删除卡片成功")
                            .setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The event carries position - 1, so a "position" extra of 3
                                    // posts 2, and a missing extra (default 0) posts -1.
                                    dialog.dismiss();
                                    deleteButton.setVisibility(View.GONE);
                                    RxBus.getInstance().post(new UnionPayDeleteCardEvent(position - 1));
                                    finish();
                                }
                            }).show();
                    break;
                case 1:
                    // Re-enables the button and clears deleting, so the removal subscription stops
                    // showing progress after a failed delete.
                    deleteButton.setBackgroundResource(R.drawable.btn_enable);
                    deleteButton.setEnabled(true);
                    deleting = false;
                    deleteLayout.setVisibility(View.GONE);
                    bundle = msg.getData();
                    bundle.getString("errorCode");
                    String failDeleteMsg = bundle.getString("errorDesc");
                    Intent deleteIntent = new Intent(UnionPayCardDetailActivity.this, UnionPayErrorActivity.class);
                    deleteIntent.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "卡片删除失败");
                    deleteIntent.putExtra(UnionPayErrorActivity.CAUSE_MESSAGE, failDeleteMsg);
                    startActivity(deleteIntent);
                    break;
            }
            return false;
        }
    };

    public final Handler deleteHandler = new Handler(deleteCallback);

    /**
     * Latest progress value from any UnionpayProgressEvent that passed the top-activity check.
     * Download success moves on to activation only when this equals 100.
     */
    public int downloadPercent = 0;
    /**
     * Counts re-downloads after failures and is never reset. Trace: the first failure retries
     * (count 1), the second retries (count 2), and the third opens the error page.
     */
    public int retryCount = 0;
    public final Handler.Callback downloadCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Bundle bundle;
            switch (msg.what) {
                case 2:
                    ((Integer) msg.obj).intValue();
                    break;
                // If the progress subscription did not record 100, a success message does nothing.
                case 0:
                    //下载成功
                    if (downloadPercent == 100) {
                        gotoActivation();
                    }
                    break;
                case 1:
                    if (retryCount < 2) {
                        appDownLoad(panId);
                        retryCount++;
                    } else {
                        bundle = msg.getData();
                        bundle.getString("errorCode");
                        bundle.getString("errorDesc");
                        Intent downloadFailIntent = new Intent(UnionPayCardDetailActivity.this, UnionPayErrorActivity.class);
                        downloadFailIntent.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "应用下载失败");
                        downloadFailIntent.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "应用下载失败");
                        downloadFailIntent.putExtra(UnionPayErrorActivity.CAUSE_PROGRESS, "下载");
                        startActivity(downloadFailIntent);
                    }
                    break;
            }
            return false;
        }
    };
    public final Handler downloadHandler = new Handler(downloadCallback);
    /**
     * Both are reset at the start of each set-default attempt and record the failed applets of
     * that attempt.
     */
    public Boolean allAppletsOk = Boolean.valueOf(true);
    public ArrayList<String> failedAppIds = new ArrayList<>();
    /**
     * Set by deleteCard and cleared only by a delete failure; it gates the removal-progress
     * subscription. On success the activity finishes.
     */
    private boolean deleting = false;
    /**
     * Kept so that onDestroy can end the two RxBus subscriptions started in onCreate.
     */
    private Disposable downloadProgressDisposable;
    private Disposable deleteProgressDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actiivity_unionpay_detail);
        // Missing extras give null strings, position 0 and defaultCard false. A null appStatus or
        // cardType matches none of the branches in initView or initData.
        Intent cardIntent = getIntent();
        appId = cardIntent.getStringExtra("appid");
        cardIntent.getStringExtra("appname");
        appIcon = cardIntent.getStringExtra("appIcon");
        providerName = cardIntent.getStringExtra("appProviderName");
        appStatus = cardIntent.getStringExtra("APPStatus");
        panId = cardIntent.getStringExtra("panId");
        pan = cardIntent.getStringExtra("pan");
        shortPan = cardIntent.getStringExtra("sPan");
        cardType = cardIntent.getStringExtra("cardType");
        cardIntent.getStringExtra("callCenterNumber");
        position = cardIntent.getIntExtra("position", 0);
        defaultCard = cardIntent.getBooleanExtra("defaultCard", false);
        // initView and initData may call setChecked(true) before initClick registers the listener,
        // so the initial check never sends a set-default request.
        initView();
        initData();
        initClick();
        // Both subscriptions get every UnionpayProgressEvent. The removal one acts only while a
        // delete runs.
        deleteCardProgress();
        DownLoadProgress();
    }

    @Override
    public void onDestroy() {
        if (downloadProgressDisposable != null) {
            downloadProgressDisposable.dispose();
        }
        if (deleteProgressDisposable != null) {
            deleteProgressDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * 下载进度监听
     */
    private void DownLoadProgress() {
        downloadProgressDisposable = RxBus.getInstance().register(UnionpayProgressEvent.class)
                .subscribe(new Consumer<UnionpayProgressEvent>() {
                    @RequiresApi(api = Build.VERSION_CODES.P)
                    @Override
                    public void accept(UnionpayProgressEvent o) throws Exception {
                        // When the check returns false the event is dropped entirely, and
                        // downloadPercent is not updated.
                        if (ActivityUtil.isMainActivityTop(UnionPayCardDetailActivity.class, UnionPayCardDetailActivity.this) == false) {
                            return;
                        }
                        // Recorded before the filters below, so it holds the latest value even
                        // when that value is not above downloadProgress.
                        downloadPercent = o.getProgress();
                        KLog.i(0, 11, logTag, new Object[]{"收到应用下载进度：" + o.getProgress()});
                        // All three branches open the same dialog, and each needs a value above
                        // downloadProgress. Example: events 20, 40, 40, 100 open dialogs for 20,
                        // 40 and 100; the second 40 is skipped. Values of 0 or below, or above
                        // 100, never open one.
                        if (o.getProgress() == 40 && o.getProgress() > downloadProgress) {
                            downloadProgress = o.getProgress();
                            Intent intent = new Intent(UnionPayCardDetailActivity.this, UnionPayInstallProgressDialogActivity.class);
                            intent.putExtra("UNION_PROGRESS_TITLE", "正在下载中");
                            intent.putExtra("UNION_PROGRESS_PROGRESS", downloadProgress);
                            startActivity(intent);
                        } else if (o.getProgress() > 0 && o.getProgress() < 100 && o.getProgress() > downloadProgress) {
                            downloadProgress = o.getProgress();
                            Intent intent = new Intent(UnionPayCardDetailActivity.this, UnionPayInstallProgressDialogActivity.class);
                            intent.putExtra("UNION_PROGRESS_TITLE", "正在下载中");
                            intent.putExtra("UNION_PROGRESS_PROGRESS", downloadProgress);
                            startActivity(intent);
                        } else if (o.getProgress() == 100 && o.getProgress() > downloadProgress) {
                            downloadProgress = o.getProgress();
                            Intent intent = new Intent(UnionPayCardDetailActivity.this, UnionPayInstallProgressDialogActivity.class);
                            intent.putExtra("UNION_PROGRESS_TITLE", "正在下载中");
                            intent.putExtra("UNION_PROGRESS_PROGRESS", downloadProgress);
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * 应用下载
     */
    private void appDownLoad(String mPanId) {
        // Relies on UnionPayListActivity.mUPTsmBleAddon being set; a null there throws
        // NullPointerException. The result goes to downloadHandler and the progress goes to the
        // shared TsmProgressCallback.
        LDUniteAppDownloadRequestParams appDownloadRequestParams = new LDUniteAppDownloadRequestParams();
        appDownloadRequestParams.setMPanId(mPanId);
        UnionPayListActivity.mUPTsmBleAddon.UPUniteAppDownload(appDownloadRequestParams, new BleResultCallback(1035, downloadHandler), UnionPayListActivity.TsmProgressCallback);
    }

    /**
     * 初始化界面
     */
    private void initData() {
        Glide.with(this).load(appIcon).into(cardIcon);
        // "01" shows debit card and "02" shows credit card; any other value leaves the text as
        // inflated.
        if ("01".equals(cardType)) {
            cardTypeText.setText("借记卡");
        } else if ("02".equals(cardType)) {
            cardTypeText.setText("贷记卡");
        }
        panText.setText(pan);
        providerText.setText(providerName);
        // defaultCard is never null here, since it is autoboxed from getBooleanExtra's primitive
        // result.
        if (defaultCard)
            defaultSwitch.setChecked(true);
    }

    private void initClick() {
        defaultSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Acts only when the switch is turned on for a card that is not already the
                // default; unchecking, or checking an existing default, does nothing.
                if (isChecked && !defaultCard) {
                    allAppletsOk = true;
                    failedAppIds.clear();
                    UnpaySeBle mUnpaySeBle = new UnpaySeBle();
                    try {
                        // Any entry whose result is not "success" clears allAppletsOk and collects
                        // its aId. If every entry succeeds, setDefaultCard runs; otherwise the
                        // failed IDs go to RollbaDefaultApplet. An empty list skips both.
                        ArrayList<unPayBean> mDeactiveLists = mUnpaySeBle.DeactiveApplet();
                        KLog.i(0, 11, logTag, new Object[]{mDeactiveLists.size()});
                        if (mDeactiveLists.size() > 0) {
                            for (int i = 0; i < mDeactiveLists.size(); i++) {
                                // A null result throws NullPointerException here, which the catch
                                // below reports as a set-default failure.
                                if (!mDeactiveLists.get(i).getResult().equals("success")) {
                                    allAppletsOk = false;
                                    failedAppIds.add(mDeactiveLists.get(i).getaId());
                                }
                            }
                            if (allAppletsOk) {
                                setDefaultCard();
                                return;
                            }
                            mUnpaySeBle.RollbaDefaultApplet(failedAppIds).size();
                        }
                    } catch (Exception e) {
                        // Any exception unchecks the switch and shows a failure dialog; the
                        // uncheck does not re-enter this listener's work because isChecked is
                        // false.
                        e.printStackTrace();
                        allAppletsOk = false;
                        defaultSwitch.setChecked(false);
                        dialog.setGone()
                                .setTitle(getResources().getString(R.string.tip))
                                .setCancelable(false)
                                .setMsg("设置默认卡片失败")
                                .setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                }
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.hideSoftKeyboard(UnionPayCardDetailActivity.this);
                // The keyboard is hidden before the delete request is sent.
                deleteCard();
            }
        });

        activateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes straight to activation, without the download-completion check that
                // downloadCallback applies.
                gotoActivation();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        progressView.setOnCircleProgressListener(new CircleProgress.OnCircleProgressListener() {
            @Override
            public boolean OnCircleProgress(int animCount) {
                return false;
            }
        });

    }

    /**
     * 删除卡片
     */
    private void deleteCard() {
        KLog.i(0, 11, logTag, new Object[]{"删除卡片"});
        // Set before the request so that removal progress events are shown from the start.
        deleting = true;
        LDUniteAppDeleteRequestParams appDeleteRequestParams = new LDUniteAppDeleteRequestParams();
        appDeleteRequestParams.setMPanId(panId);
        // The request is keyed by panId, and its result arrives through deleteHandler.
        UnionPayListActivity.mUPTsmBleAddon.UPuniteAppDelete(appDeleteRequestParams, new BleResultCallback(1036, deleteHandler), UnionPayListActivity.TsmProgressCallback);
    }

    private void deleteCardProgress() {
        deleteProgressDisposable = RxBus.getInstance().register(UnionpayProgressEvent.class)
                .subscribe(new Consumer<UnionpayProgressEvent>() {
                    @RequiresApi(api = Build.VERSION_CODES.P)
                    @Override
                    public void accept(UnionpayProgressEvent o) throws Exception {
                        // deleting is tested first, so events are ignored outside a delete before
                        // the top-activity check runs.
                        if (!deleting || ActivityUtil.isMainActivityTop(UnionPayCardDetailActivity.class, UnionPayCardDetailActivity.this) == false) {
                            return;
                        }
                        // No increasing-value filter here, unlike the download subscription: every
                        // event from 1 to 100 launches the dialog again, and values of 0 or below,
                        // or above 100, launch nothing.
                        if (o.getProgress() > 0 && o.getProgress() < 100) {
                            Intent intent = new Intent(UnionPayCardDetailActivity.this, UnionPayInstallProgressDialogActivity.class);
                            intent.putExtra("UNION_PROGRESS_TITLE", "卡片移除中");
                            intent.putExtra("UNION_PROGRESS_PROGRESS", o.getProgress());
                            startActivity(intent);
                        } else if (o.getProgress() == 100) {
                            Intent intent = new Intent(UnionPayCardDetailActivity.this, UnionPayInstallProgressDialogActivity.class);
                            intent.putExtra("UNION_PROGRESS_TITLE", "卡片移除中");
                            intent.putExtra("UNION_PROGRESS_PROGRESS", o.getProgress());
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * 设置默认卡
     */
    private void setDefaultCard() {
        KLog.i(0, 11, logTag, new Object[]{"设置默认卡"});
        // Keyed by appId rather than panId, with no progress callback; the result arrives through
        // setDefaultHandler.
        UnionPayListActivity.mUPTsmBleAddon.UPsetDefaultCard(appId, new BleResultCallback(1016, setDefaultHandler));
    }

    /**
     * 跳转激活
     */
    private void gotoActivation() {
        // Reached from the activate button or from a download success at 100; the card fields are
        // passed through as extras.
        Intent intent = new Intent(UnionPayCardDetailActivity.this, UnionPayActivationCardActivity.class);
        intent.putExtra("SPan", shortPan);
        intent.putExtra("mPanId", panId);
        intent.putExtra("cardNumber", pan);
        intent.putExtra("cardType", cardType);
        intent.putExtra("appIcon", appIcon);
        startActivity(intent);
    }

    private void initView() {
        defaultSwitch = findViewById(R.id.switch_unionpay_default);
        deleteLayout = findViewById(R.id.ll_unionpay_delete);
        activatedLayout = findViewById(R.id.activation_saved_layout);
        pendingLayout = findViewById(R.id.activation_unsaved_layout);
        uninstalledLayout = findViewById(R.id.activation_none_layout);
        cancelButton = findViewById(R.id.cancel_button);
        activateButton = findViewById(R.id.activate_immediately);
        statusImage = findViewById(R.id.iv_unionpay_state);
        // Status codes per the comments below: 01 installed and activated, 02 installed but not
        // activated, 03 neither, 04 activated but not installed. 05 locked, 06 cancelled, 99
        // illegal, and any other value only log, leaving the layouts as inflated.
        if ("01".equals(appStatus)) {
            //已安装已激活
            activatedLayout.setVisibility(View.VISIBLE);
            activateButton.setVisibility(View.GONE);
            uninstalledLayout.setVisibility(View.GONE);
            KLog.i(0, 11, logTag, new Object[]{"已安装已激活"});
            // A signature from currentTimeMillis gives Glide a new cache key on each load, so the
            // status image is not served from Glide's cache.
            Glide.with(this).load(R.mipmap.ic_unionpay_install)
                    .signature(new ObjectKey(System.currentTimeMillis()))
                    .into(statusImage);
            // This runs before initClick registers the listener, so it only shows the state and
            // sends no set-default request; defaultCard keeps its extra value.
            defaultSwitch.setChecked(true);

        } else if ("02".equals(appStatus)) {
            //已安装未激活
            activatedLayout.setVisibility(View.GONE);
            activateButton.setVisibility(View.VISIBLE);
            uninstalledLayout.setVisibility(View.GONE);
            KLog.i(0, 11, logTag, new Object[]{"已安装未激活"});
            Glide.with(this).load(R.mipmap.ic_unionpay_not_install)
                    .signature(new ObjectKey(System.currentTimeMillis()))
                    .into(statusImage);
        } else if ("03".equals(appStatus)) {
            //未安装未激活
            activatedLayout.setVisibility(View.GONE);
            activateButton.setVisibility(View.GONE);
            uninstalledLayout.setVisibility(View.VISIBLE);
            KLog.i(0, 11, logTag, new Object[]{"未安装未激活"});
            Glide.with(this).load(R.mipmap.ic_unionpay_not_install)
                    .signature(new ObjectKey(System.currentTimeMillis()))
                    .into(statusImage);
        } else if ("04".equals(appStatus)) {
            KLog.i(0, 11, logTag, new Object[]{"未安装已激活"});
            activatedLayout.setVisibility(View.GONE);
            activateButton.setVisibility(View.GONE);
            uninstalledLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.mipmap.ic_unionpay_install)
                    .signature(new ObjectKey(System.currentTimeMillis()))
                    .into(statusImage);
        } else if ("05".equals(appStatus)) {
            //已锁定
            KLog.i(0, 11, logTag, new Object[]{"已锁定"});
        } else if ("06".equals(appStatus)) {
            //已注销
            KLog.i(0, 11, logTag, new Object[]{"已注销"});
        } else if ("99".equals(appStatus)) {
            //非法状态
            KLog.i(0, 11, logTag, new Object[]{"非法状态"});
        }
        cardNumberText = (TextView) findViewById(R.id.tv_cardnumber);
        // Shows the full pan, the same value initData puts into panText.
        cardNumberText.setText(pan);

        backLayout = (AutoRelativeLayout) findViewById(R.id.title_left);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        cardIcon = findViewById(R.id.iv_unionpay_cardicon);
        cardTypeText = (TextView) findViewById(R.id.tv_unionpay_card_type_name);
        panText = (TextView) findViewById(R.id.tv_unionpay_card_number);
        providerText = (TextView) findViewById(R.id.tv_unionpay_provider_name);
        deleteButton = findViewById(R.id.btn_unionpay_delete);
        progressView = findViewById(R.id.progress_view);
        // Created last, after all views are found; the Handler callbacks and the switch listener
        // rely on it being non-null.
        dialog = new AlertDialogUtil(this).builder();
    }

}
