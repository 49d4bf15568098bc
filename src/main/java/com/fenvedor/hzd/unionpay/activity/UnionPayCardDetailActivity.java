/*
 * Shows one UnionPay card whose data arrives as Intent extras, and drives three card operations
 * through the TSM add-on held in UnionPayListActivity: making the card the default, deleting it,
 * and downloading its application. Each operation is started with a UnionPayTsmCallback bound to
 * its own Handler. The three Handler.Callback fields treat what 0 as success and what 1 as
 * failure, and turn each result into a confirmation dialog, an UnionPayErrorActivity screen, an
 * automatic retry or a jump to activation. Progress arrives separately as UnionpayProgressEvent on
 * RxBus, where two subscribers set up in onCreate open UnionPayInstallProgressDialogActivity. The
 * fields isDeleting, percentage and CuccentPorgress are the state these subscribers share with the
 * handlers.
 */
package com.fenvedor.hzd.unionpay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.clj.fastble.unionpay.pojo.LDUniteAppDeleteRequestParams;
import com.clj.fastble.unionpay.pojo.LDUniteAppDownloadRequestParams;
import com.clj.fastble.unionpay.se.UnpaySeBle;
import com.clj.fastble.unionpay.se.unPayBean;
import com.kyleduo.switchbutton.SwitchButton;
import com.fenvedor.hzd.BaseAppCompatActivity;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.event.UnionPayDeleteCardEvent;
import com.fenvedor.hzd.event.UnionpayProgressEvent;
import com.fenvedor.hzd.unionpay.callback.UnionPayTsmCallback;
import com.fenvedor.hzd.utils.AlertDialogUtil;
import com.fenvedor.hzd.utils.AppCommonUtil;
import com.fenvedor.hzd.utils.CircleProgress;
import com.fenvedor.hzd.utils.RxBus;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class UnionPayCardDetailActivity extends BaseAppCompatActivity {
    private ImageView cardIv, Status;
    private TextView mpanId;
    private TextView type, number, mAppProviderName;
    private Button deleteCard, activation_card, download_card;
    private AutoRelativeLayout back;
    private AutoLinearLayout download_activation_rl, download_rl, activation_rl;
    private CircleProgress mCpLoading;
    private LinearLayout detail_progress_ll;
    private SwitchButton mSwitch;
    /**
     * Index received as the "position" extra, 0 if absent; the delete-success path posts position
     * - 1 in UnionPayDeleteCardEvent, so a position of 3 posts 2.
     */
    private int position;

    /**
     * 设置默认标识
     **/
    private Boolean isDefaultCard;
    /**
     * intent应用数据
     **/
    String appid, appname, appIcon, appProviderName, pan, APPStatus, panId, cardType, callCenterNumber,sPan;
    /**
     * Highest download progress already shown in a dialog; it starts at 0 and only grows, so
     * DownLoadProgress opens a dialog only for a value above every earlier one.
     */
    int percentage = 0;//进度条百分比

    private String TAG = UnionPayCardDetailActivity.class.getSimpleName();
    /**
     * Built once in initView and reused by every dialog this screen shows, both for default-card
     * results and for delete success.
     */
    AlertDialogUtil myDialog;

    /**
     * 设置默认卡片回调
     **/
    private final Handler.Callback mHandlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Reached through mHandler after setDefaultCard; any what value other than 0 or 1
            // falls through with no effect.
            switch (msg.what) {
                case 0:
                    //成功
                    isDefaultCard = true;
                    // Recording the new default first makes the switch listener ignore later
                    // checks, because it acts only while isDefaultCard is false.
                    myDialog.setGone()
                            .setTitle(getResources().getString(R.string.dialog_notify_tile))
                            .setCancelable(false)
                            .setMsg("设置默认卡片成功")
                            .setPositiveButton(getResources().getString(R.string.confirm),
                                    v -> {
                                        myDialog.dismiss();
                                    }).show();
                    break;
                case 1:
                    //失败
                    mCpLoading.setVisibility(View.GONE);
                    // Unchecking the switch fires its listener with isChecked false, which it
                    // ignores, so this does not start another default-card attempt.
                    mSwitch.setChecked(false);
                   
                    // The failure Bundle carries errorCode and errorDesc; only errorDesc is
                    // forwarded, as the cause shown on the error screen.
                    Bundle error = msg.getData();
                    String defaultErrorCode = error.getString("errorCode");
                    String defaultErrorDesc = error.getString("errorDesc");
                    Intent defaultIntent = new Intent(UnionPayCardDetailActivity.this, UnionPayErrorActivity.class);
                    defaultIntent.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "设置默认卡片失败");
                    defaultIntent.putExtra(UnionPayErrorActivity.CAUSE_MESSAGE, defaultErrorDesc);
                    startActivity(defaultIntent);
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage after this callback.
            return false;
        }
    };

    /**
     * 删除卡片回调
     **/
    private final Handler.Callback mDeleteCardHandlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Reached through mDeleteCardHandler after deleteCard; here 1 is the failure case and
            // 0 the success case.
            switch (msg.what) {
                case 1:
                    //uniteAppDelete回调
                    //失败

                    deleteCard.setBackgroundResource(R.drawable.set_button_bg_green);
                    // On failure the button is restored and isDeleting cleared, so
                    // deleteCardProgress stops opening removal dialogs and the user can start the
                    // delete again.
                    deleteCard.setEnabled(true);
                    isDeleting = false;
                    detail_progress_ll.setVisibility(View.GONE);
                    Bundle error = msg.getData();
                    String deleteErrorCode = error.getString("errorCode");
                    String deleteErrorDesc = error.getString("errorDesc");
                    Intent deleteIntent = new Intent(UnionPayCardDetailActivity.this, UnionPayErrorActivity.class);
                    deleteIntent.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "卡片删除失败");
                    deleteIntent.putExtra(UnionPayErrorActivity.CAUSE_MESSAGE, deleteErrorDesc);
                    startActivity(deleteIntent);
                    break;
                case 0:
                    //成功
                    myDialog.setGone()
                            .setTitle(getResources().getString(R.string.dialog_notify_tile))
                            .setCancelable(false)
                            .setMsg("删除卡片成功")
                            .setPositiveButton(getResources().getString(R.string.confirm),
                                    v -> {
                                        myDialog.dismiss();
                                        deleteCard.setVisibility(View.GONE);
                                        // The list screen is told about the removal only after the
                                        // user confirms the success dialog, and this activity then
                                        // finishes.
                                        RxBus.getInstance().post(new UnionPayDeleteCardEvent(position - 1));
                                        finish();
                                    }).show();
                    break;
            }
            return false;
        }
    };
    /**
     * Last progress value recorded by DownLoadProgress from a UnionpayProgressEvent received while
     * this activity was on top; mDownLoadHandler moves on to activation only when it equals 100.
     */
    private int CuccentPorgress = 0;
    /**
     * Count of automatic download retries made so far; it only increases during the activity's
     * life.
     */
    private int retry = 0;
    /**
     * 下载卡片应用回调
     **/
    private final Handler.Callback mDownLoadHandlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //APP联合下载失败，最多重试两次
                    if (retry < 2) {
                        // With retry at 0 the download restarts and retry becomes 1, at 1 it
                        // restarts again and becomes 2, and from 2 on every failure opens the
                        // error screen, so at most two automatic retries are made.
                        appDownLoad(panId);
                        retry++;
                    } else {
                        Bundle downloadErrorBundle = msg.getData();
                        String downloadErrorCode = downloadErrorBundle.getString("errorCode");
                        String downloadErrorDesc = downloadErrorBundle.getString("errorDesc");
                        Intent intent = new Intent(UnionPayCardDetailActivity.this, UnionPayErrorActivity.class);
                        intent.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "应用下载失败");
                        intent.putExtra(UnionPayErrorActivity.CAUSE_MESSAGE, downloadErrorDesc);
                        // Only the download failure sets CAUSE_PROGRESS, naming the download step.
                        intent.putExtra(UnionPayErrorActivity.CAUSE_PROGRESS, "下载");
                        startActivity(intent);
                    }
                    break;
                case 2:
                    int Progress = (int) msg.obj;
                    break;
                case 0:
                    //下载完成后跳转激活页面进行激活
                    if (CuccentPorgress == 100) {
                        gotoActivation();
                    }
                    break;
            }
            return false;
        }
    };
    /**
     * Each Handler is created while the activity is constructed on the main thread, so it uses
     * that thread's Looper and its callbacks can update views.
     */
    private final Handler mHandler = new Handler(mHandlerCallback);
    private final Handler mDeleteCardHandler = new Handler(mDeleteCardHandlerCallback);
    private final Handler mDownLoadHandler = new Handler(mDownLoadHandlerCallback);
    /**
     * Reset to true before each default-card attempt, and set false when any applet deactivation
     * result is not "success" or when the attempt throws.
     */
    private Boolean isAllDeActive = true;
    /**
     * AIDs whose deactivation failed; cleared at the start of each attempt and passed to
     * RollbaDefaultApplet.
     */
    private ArrayList<String> errorDeActiveList = new ArrayList<>();
    /**
     * Set by deleteCard and cleared on delete failure; deleteCardProgress reacts to progress
     * events only while it is true.
     */
    private boolean isDeleting = false;
    /**
     * Both subscriptions are created in onCreate and disposed in onDestroy.
     */
    private Disposable downloadProgressDisposable;
    private Disposable deleteProgressDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_pay_card_detail);
        // All card data comes from Intent extras: a missing string extra stays null, position
        // defaults to 0 and defaultCard to false.
        appid = getIntent().getStringExtra("appid");
        appname = getIntent().getStringExtra("appname");
        appIcon = getIntent().getStringExtra("appIcon");
        appProviderName = getIntent().getStringExtra("appProviderName");
        APPStatus = getIntent().getStringExtra("APPStatus");
        panId = getIntent().getStringExtra("panId");
        pan = getIntent().getStringExtra("pan");
        sPan = getIntent().getStringExtra("sPan");
        cardType = getIntent().getStringExtra("cardType");
        callCenterNumber = getIntent().getStringExtra("callCenterNumber");
        position = getIntent().getIntExtra("position", 0);
        isDefaultCard = getIntent().getBooleanExtra("defaultCard", false);

        // initView must run first, because initData and initClick use the views it finds and it
        // reads APPStatus, which is set above.
        initView();
        initData();
        // Listeners are attached only after initView and initData may have checked the switch, so
        // that initial state does not start the default-card flow.
        initClick();
        // The progress subscriptions stay active for the activity's whole life, not only while an
        // operation runs.
        deleteCardProgress();
        DownLoadProgress();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops RxBus from delivering further progress events to this activity once it
        // is destroyed.
        if (downloadProgressDisposable != null) {
            downloadProgressDisposable.dispose();
        }
        if (deleteProgressDisposable != null) {
            deleteProgressDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * 1.初始化View
     */
    private void initView() {
        mSwitch = (SwitchButton) findViewById(R.id.switchButton);
        detail_progress_ll = (LinearLayout) findViewById(R.id.detail_progress_ll);
        download_activation_rl = (AutoLinearLayout) findViewById(R.id.download_activation_rl);
        activation_rl = (AutoLinearLayout) findViewById(R.id.activation_rl);
        download_rl = (AutoLinearLayout) findViewById(R.id.download_rl);
        download_card = (Button) findViewById(R.id.download_card);
        activation_card = (Button) findViewById(R.id.activation_card);
        Status = findViewById(R.id.card_detail_status);
        // APPStatus decides which action row is visible: "01" shows download_activation_rl with
        // the switch checked, "02" the activate button, "03" and "04" the download row. "05", "06"
        // and "99" only log, and any other value does nothing, so the layout's own visibility
        // stays.
        if ("01".equals(APPStatus)) {
            //应用已安装已激活
            download_activation_rl.setVisibility(View.VISIBLE);
            activation_card.setVisibility(View.GONE);
            download_rl.setVisibility(View.GONE);
            KLog.i(1, 11, TAG, "已安装已激活");
            // A new ObjectKey from the current time gives Glide a different cache key on every
            // load, so the status icon is loaded again instead of being served from cache.
            Glide.with(this).load(R.mipmap.activationed).signature(new ObjectKey(System.currentTimeMillis())).into(Status);
            mSwitch.setChecked(true);
        } else if ("02".equals(APPStatus)) {
            //应用已安装未激活
            download_activation_rl.setVisibility(View.GONE);
            activation_card.setVisibility(View.VISIBLE);
            download_rl.setVisibility(View.GONE);
            KLog.i(1, 11, TAG, "已安装未激活");
            Glide.with(this).load(R.mipmap.no_activation).signature(new ObjectKey(System.currentTimeMillis())).into(Status);
        } else if ("03".equals(APPStatus)) {
            //应用未安装未激活
            download_activation_rl.setVisibility(View.GONE);
            activation_card.setVisibility(View.GONE);
            download_rl.setVisibility(View.VISIBLE);
            KLog.i(1, 11, TAG, "未安装未激活");
            Glide.with(this).load(R.mipmap.no_activation).signature(new ObjectKey(System.currentTimeMillis())).into(Status);
        } else if ("04".equals(APPStatus)) {
            //应用未安装已激活
            KLog.i(1, 11, TAG, "未安装已激活");
            download_activation_rl.setVisibility(View.GONE);
            activation_card.setVisibility(View.GONE);
            download_rl.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.mipmap.activationed).signature(new ObjectKey(System.currentTimeMillis())).into(Status);
        } else if ("05".equals(APPStatus)) {
            //已锁定
            KLog.i(1, 11, TAG, "已锁定");
        } else if ("06".equals(APPStatus)) {
            //已注销
            KLog.i(1, 11, TAG, "已注销");
        } else if ("99".equals(APPStatus)) {
            //非法状态
            KLog.i(1, 11, TAG, "非法状态");
        }
        // Both bank_pand_id and detail_card_number show pan, while sPan is kept only for
        // gotoActivation.
        mpanId = (TextView) findViewById(R.id.bank_pand_id);
        mpanId.setText(pan);
        back = (AutoRelativeLayout) findViewById(R.id.activity_card_detail_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cardIv = (ImageView) findViewById(R.id.card_detail_iv);
        type = (TextView) findViewById(R.id.card_type);
        number = (TextView) findViewById(R.id.detail_card_number);
        mAppProviderName = (TextView) findViewById(R.id.card_appProviderName);
        deleteCard = (Button) findViewById(R.id.delete_card);
        mCpLoading = findViewById(R.id.cp_loading_delete);
        myDialog = new AlertDialogUtil(this).builder();
    }

    private void initData() {
        Glide.with(this).load(appIcon).into(cardIv);
        // cardType "01" shows debit card and "02" credit card; any other value leaves the layout's
        // text unchanged.
        if ("01".equals(cardType)) {
            type.setText("借记卡");
        } else if ("02".equals(cardType)) {
            type.setText("贷记卡");
        }
        number.setText(pan);
        mAppProviderName.setText(appProviderName);
        // isDefaultCard comes from getBooleanExtra, so it is not null when unboxed here.
        if (isDefaultCard) {
            mSwitch.setChecked(true);
        }
    }

    private void initClick() {
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a switch turned on for a card that is not yet the default starts the flow;
                // turning it off does nothing.
                if (isChecked && !isDefaultCard) {
                    isAllDeActive = true;
                    errorDeActiveList.clear();
                    UnpaySeBle mUnpaySeBle = new UnpaySeBle();

                    try {
                        // DeactiveApplet runs inside the listener on the UI thread and returns its
                        // results directly; an empty list ends the attempt with no dialog and no
                        // state change.
                        ArrayList<unPayBean> result = mUnpaySeBle.DeactiveApplet();
                        KLog.i(1, 11, TAG, result.size());
                        if (result.size() > 0) {
                            //预制应用是否全部去激活成功，失败的aid存入errorDeActiveList
                            for (int i = 0; i < result.size(); i++) {
                                // For two results, "success" and a failure for AID A,
                                // isAllDeActive becomes false and errorDeActiveList holds [A], so
                                // RollbaDefaultApplet gets [A] and setDefaultCard is not called.
                                if (!result.get(i).getResult().equals("success")) {
                                    isAllDeActive = false;
                                    errorDeActiveList.add(result.get(i).getaId());
                                }
                            }
                            //applet指令是否下发全部成功
                            if (isAllDeActive) {
                                //设置默认卡片
                                setDefaultCard();
                            } else {
                                //默认卡片回滚
                                mUnpaySeBle.RollbaDefaultApplet(errorDeActiveList);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception from deactivation, rollback or setDefaultCard ends up
                        // here: the switch is unchecked and a dialog is shown in place of
                        // UnionPayErrorActivity.
                        e.printStackTrace();
                        isAllDeActive = false;
                        mSwitch.setChecked(false);
                        myDialog.setGone()
                                .setTitle(getResources().getString(R.string.dialog_notify_tile))
                                .setCancelable(false)
                                .setMsg("设置默认卡片失败")
                                .setPositiveButton(getResources().getString(R.string.confirm),
                                        v -> {
                                            myDialog.dismiss();
                                        }).show();
                    }
                }
            }
        });
        deleteCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppCommonUtil.hideSoftKeyboard(UnionPayCardDetailActivity.this);
                // The result of the delete comes back through mDeleteCardHandler, and its progress
                // through the deleteCardProgress subscriber.
                deleteCard();
            }
        });
        activation_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Activation can be opened directly from this button, or by mDownLoadHandler after
                // a download completes.
                gotoActivation();
            }
        });
        download_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mCpLoading.setOnCircleProgressListener(new CircleProgress.OnCircleProgressListener() {
            @Override
            public boolean OnCircleProgress(int progress) {
                return false;
            }
        });
    }

    /**
     * 设置默认卡片
     **/
    private void setDefaultCard() {
        KLog.i(1, 11, TAG, "设置默认卡");
        // The TSM add-on is a static field of UnionPayListActivity, so that screen must have set
        // it before this runs; the result reaches mHandlerCallback through mHandler.
        UnionPayListActivity.mUPTsmBleAddon.UPsetDefaultCard(appid, new UnionPayTsmCallback(1016, mHandler));
    }

    /**
     * 删除卡片
     **/
    private void deleteCard() {
        KLog.i(1, 11, TAG, "删除卡片");
        // isDeleting is set before the request is sent, so progress events sent during the delete
        // are shown.
        isDeleting = true;
        //获取UniteAppDeleteRequestParams实例
        LDUniteAppDeleteRequestParams uniteAppDeleteRequestParams = new LDUniteAppDeleteRequestParams();
        //设置接口参数
        uniteAppDeleteRequestParams.setMPanId(panId);
        //调用删除卡片接口
        UnionPayListActivity.mUPTsmBleAddon.UPuniteAppDelete(uniteAppDeleteRequestParams, new UnionPayTsmCallback(1036, mDeleteCardHandler), UnionPayListActivity.TsmProgressCallback);
    }

    /**
     * 下载卡片应用
     **/
    private void appDownLoad(String mPanId) {
        //获取UniteAppDownloadRequestParams实例
        LDUniteAppDownloadRequestParams uniteAppDownloadRequestParams = new LDUniteAppDownloadRequestParams();
        //设置接口参数
        uniteAppDownloadRequestParams.setMPanId(mPanId);
        //调用接口
        UnionPayListActivity.mUPTsmBleAddon.UPUniteAppDownload(uniteAppDownloadRequestParams, new UnionPayTsmCallback(1035, mDownLoadHandler), UnionPayListActivity.TsmProgressCallback);
    }

    /**
     * 删除卡片进度通知
     **/
    private void deleteCardProgress() {
        // While a delete runs, values from 1 to 100 each open the removal progress dialog with that
        // value. A value of 0 or anything outside that range is ignored.
        deleteProgressDisposable = RxBus.getInstance().register(UnionpayProgressEvent.class)
                .subscribe(new Consumer<UnionpayProgressEvent>() {
                    @Override
                    public void accept(UnionpayProgressEvent event) throws Exception {
                        // Events count only while a delete runs and
                        // AppCommonUtil.isMainActivityTop reports this activity as top; both
                        // branches open the same dialog with the same title.
                        if (isDeleting && AppCommonUtil.isMainActivityTop(UnionPayCardDetailActivity.class, UnionPayCardDetailActivity.this)) {
                            if (event.getProgress() > 0 && event.getProgress() < 100) {
                                //移除中
                                Intent removeintent = new Intent(UnionPayCardDetailActivity.this, UnionPayInstallProgressDialogActivity.class);
                                removeintent.putExtra("UNION_PROGRESS_TITLE", "卡片移除中");
                                removeintent.putExtra("UNION_PROGRESS_PROGRESS", event.getProgress());
                                startActivity(removeintent);
                            } else if (event.getProgress() == 100) {
                                //移除完成
                                Intent normalIntent = new Intent(UnionPayCardDetailActivity.this, UnionPayInstallProgressDialogActivity.class);
                                normalIntent.putExtra("UNION_PROGRESS_TITLE", "卡片移除中");
                                normalIntent.putExtra("UNION_PROGRESS_PROGRESS", event.getProgress());
                                startActivity(normalIntent);
                            }
                        }

                    }
                });
    }

    /**
     * 卡片下载进度通知
     **/
    private void DownLoadProgress() {
        downloadProgressDisposable = RxBus.getInstance().register(UnionpayProgressEvent.class)
                .subscribe(new Consumer<UnionpayProgressEvent>() {
                    @Override
                    public void accept(UnionpayProgressEvent event) throws Exception {
                        // This subscriber does not check isDeleting, so it records CuccentPorgress
                        // for every progress event received while this activity is on top,
                        // whichever operation sent it.
                        if (AppCommonUtil.isMainActivityTop(UnionPayCardDetailActivity.class, UnionPayCardDetailActivity.this)) {
                            CuccentPorgress = event.getProgress();
                            KLog.i(1, 11, TAG, "收到应用下载进度：" + event.getProgress());
                            // All three branches follow one rule: for events 20, 40, 30 and 100,
                            // dialogs open at 20, 40 and 100, and 30 is skipped because it is not
                            // above percentage. Values of 0 or above 100 never open one.
                            // percentage is not reset, so after a retry lower values open nothing
                            // until they pass the earlier peak.
                            if (event.getProgress() == 40) {
                                if (event.getProgress() > percentage) {
                                    percentage = event.getProgress();
                                    Intent downloadIntent = new Intent(UnionPayCardDetailActivity.this, UnionPayInstallProgressDialogActivity.class);
                                    downloadIntent.putExtra("UNION_PROGRESS_TITLE", "正在下载中");
                                    downloadIntent.putExtra("UNION_PROGRESS_PROGRESS", percentage);
                                    startActivity(downloadIntent);
                                }
                            } else {
                                if (event.getProgress() > 0 && event.getProgress() < 100) {
                                    if (event.getProgress() > percentage) {
                                        percentage = event.getProgress();
                                        Intent downloadIntent = new Intent(UnionPayCardDetailActivity.this, UnionPayInstallProgressDialogActivity.class);
                                        downloadIntent.putExtra("UNION_PROGRESS_TITLE", "正在下载中");
                                        downloadIntent.putExtra("UNION_PROGRESS_PROGRESS", percentage);
                                        startActivity(downloadIntent);
                                    }
                                } else if (event.getProgress() == 100) {
                                    if (event.getProgress() > percentage) {
                                        percentage = event.getProgress();
                                        Intent downloadIntent = new Intent(UnionPayCardDetailActivity.this, UnionPayInstallProgressDialogActivity.class);
                                        downloadIntent.putExtra("UNION_PROGRESS_TITLE", "正在下载中");
                                        downloadIntent.putExtra("UNION_PROGRESS_PROGRESS", percentage);
                                        startActivity(downloadIntent);
                                    }
                                }
                            }
                        }

                    }
                });
    }

    /**
     * 跳转激活界面
     **/
    private void gotoActivation() {
        // The activation screen gets sPan under "SPan", panId under "mPanId" and pan under
        // "cardNumber", plus cardType and appIcon.
        Intent activationIntent = new Intent(UnionPayCardDetailActivity.this, UnionPayActivationCardActivity.class);
        activationIntent.putExtra("SPan",sPan);
        activationIntent.putExtra("mPanId", panId);
        activationIntent.putExtra("cardNumber", pan);
        activationIntent.putExtra("cardType", cardType);
        activationIntent.putExtra("appIcon", appIcon);
        startActivity(activationIntent);
    }
}
