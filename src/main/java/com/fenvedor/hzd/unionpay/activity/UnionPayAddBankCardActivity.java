/*
 * Collects a bank card number, typed or returned by the scan screen, and drives card binding
 * through the shared UnionPay TSM addon held by UnionPayListActivity. Pressing next checks phone
 * and band battery, then runs BIN check, card application and applet download in that order. Each
 * step's UnionPayTsmCallback posts to its own Handler: the success case starts the next step, and
 * the failure case opens UnionPayErrorActivity. Download progress arrives separately over RxBus
 * and is stored in a field. The download handler reads that field to decide whether to open the
 * activation screen.
 */
package com.fenvedor.hzd.unionpay.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.clj.fastble.BleHelpUtil;
import com.clj.fastble.impl.SetGattBack;
import com.clj.fastble.unionpay.pojo.LDCheckBinRequestParams;
import com.clj.fastble.unionpay.pojo.LDOpenUniteCardApplyActivityWithRiskInfoRequestParams;
import com.clj.fastble.unionpay.pojo.LDUniteAppDownloadRequestParams;
import com.fenvedor.hzd.BaseAppCompatActivity;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.adapter.SupportBankAdapter;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.bean.SupportBankBean;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.event.UnionpayProgressEvent;
import com.fenvedor.hzd.unionpay.callback.UnionPayTsmCallback;
import com.fenvedor.hzd.utils.AlertDialogUtil;
import com.fenvedor.hzd.utils.AppCommonUtil;
import com.fenvedor.hzd.utils.RxBus;
import com.fenvedor.hzd.utils.blueToothUtil.BlueToothCodeUtil;
import com.fenvedor.hzd.utils.blueToothUtil.CRC16M;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.unionpay.tsmservice.ble.data.CardTypeListItem;
import com.unionpay.tsmservice.ble.result.GetActivityUniteApplyResult;
import com.unionpay.tsmservice.ble.result.GetSupportedCardTypeListResult;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class UnionPayAddBankCardActivity extends BaseAppCompatActivity {

    private ImageView back;
    private EditText cardNumber;
    private ImageView photo;
    private GridView mGridView;
    private TextView checkBank;
    private Button next;
    private SupportBankAdapter mSupportBankAdapter;
    /**
     * Filled by the supported-bank handler and shown by the grid adapter; items are appended on
     * each successful result and never cleared in this class.
     */
    ArrayList<SupportBankBean> supportBankBeanArrayList = new ArrayList<>();
    /**
     * Last number returned by the scan screen; empty until a scan succeeds, and compared with the
     * edit text to tell a scanned number from a typed one.
     */
    String bankScanNumber = "";
    /**
     * Trimmed edit-text contents captured when next is pressed; the BIN check, the card
     * application and the activation screen all read this same value, so it must be set before
     * cardCheckBin runs.
     */
    String cardNumbers;
    String TAG = "UnionPayAddBankCardActivity";
    AlertDialogUtil myDialog;
    /**
     * Latest phone battery status and level from the battery broadcast; both start at 0, so
     * batteryAddBank reports false until a broadcast with non-zero voltage arrives.
     */
    private int batteryStatus;
    private int batteryLevel;
    /**
     * Highest download progress already shown; a progress dialog screen is launched only when an
     * event exceeds it.
     */
    int percentage = 0;

    private static final String TEST_PAN = "5124666666666670";
    private String mPan;
    private String mPanId;
    private String SPan;
    private String cardType;
    private String appiconUrl;
    /**
     * Sent as the card application's capture method: 1 when the field holds exactly the scanned
     * number, 2 otherwise, and 0 until the text watcher or a scan result first sets it.
     */
    private int captureMethod = 0;
    /**
     * RxBus subscription for download progress, disposed in onDestroy so events no longer reach
     * this activity after it is destroyed.
     */
    private Disposable downloadProgressDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_pay_add_bank_card);
        // All four handlers must exist before initSupportBank and before any button press, because
        // each UnionPayTsmCallback is built with the handler value current at that moment; created
        // here on the main thread, they run their callbacks there.
        mHandler = new Handler(mHandlerCallback);
        mApplyHandler = new Handler(mApplyHandlerCallback);
        mDownLoadHandler = new Handler(mDownLoadHandlerCallback);
        mSupportBankHandler = new Handler(mSupportBankHandlerCallback);
        initView();
        initSupportBank();
        registerBattery();
        DownLoadProgress();
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerBattery in onCreate; removing either call leaves the registration
        // unbalanced.
        unregisterReceiver(mIntentReceiver);
        if (downloadProgressDisposable != null) {
            downloadProgressDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Wires the views: back closes the screen, the camera icon opens the scan screen with request
     * code 101, and the watcher enables next only for non-empty text while recomputing
     * captureMethod. Next starts the binding sequence.
     */
    private void initView() {
        back = findViewById(R.id.activity_add_bank_card_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        photo = findViewById(R.id.take_photo);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UnionPayAddBankCardActivity.this, UnionPayScanCameraActivity.class);
                startActivityForResult(intent, 101);
            }
        });
        cardNumber = findViewById(R.id.et_card);
        cardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Overwritten in afterTextChanged, which runs after this for the same edit.
                captureMethod = 2;

            }

            @Override
            public void afterTextChanged(Editable s) {
                KLog.i(0, 11, "Seachal:", new Object[]{"变化后:" + s.length() + "位;"});
                if (s.length() > 0) {
                    next.setEnabled(true);
                    next.setBackgroundResource(R.drawable.set_button_bg_green);
                } else {
                    next.setEnabled(false);
                    next.setBackgroundResource(R.drawable.set_button_bg_gray97);
                }
                // Example: a scan returns 1234567812345678, so text equal to it gives 1, and
                // deleting one digit gives 2. With no scan yet, every edit gives 2.
                if (!TextUtils.isEmpty(bankScanNumber)) {
                    if (s.toString().equals(bankScanNumber)) {
                        captureMethod = 1;
                    } else {
                        captureMethod = 2;
                    }
                } else {
                    captureMethod = 2;
                }


            }
        });
        checkBank = findViewById(R.id.check_bank);
        checkBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        next = findViewById(R.id.next);
        // Starts disabled until the watcher sees at least one character.
        next.setEnabled(false);
        next.setBackgroundResource(R.drawable.set_button_bg_gray97);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is captured only here, so later edits to the field do not change the
                // number used by steps already started.
                cardNumbers = cardNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(cardNumbers)) {
                    // The && short-circuits, so the band is queried over Bluetooth only when the
                    // phone check has already passed. If either check fails, a warning dialog
                    // appears: confirm proceeds with the BIN check anyway, and cancel stops.
                    if (batteryAddBank() && smartWbAddBank()) {
                        cardCheckBin();
                    } else {
                        myDialog = new AlertDialogUtil(UnionPayAddBankCardActivity.this)
                                .builder();
                        myDialog.setGone().setTitle(getResources().getString(R.string.dialog_notify_tile))
                                .setCancelable(false)
                                .setMsg("绑定银行卡需要进行激活操作，请确保手机、手环放到一起，确保电量都大于20%，当前手机、手环电量不足20%，是否继续？")
                                .setPositiveButton(getResources().getString(R.string.confirm), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        myDialog.dismiss();
                                        cardCheckBin();
                                    }
                                }).setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                myDialog.dismiss();
                            }
                        }).show();

                    }

                } else {
                    // Empty or whitespace-only input stops here with a toast asking for a card
                    // number.
                    Toast.makeText(UnionPayAddBankCardActivity.this, "请输入卡号", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Handles only request 101 with RESULT_OK; the scan screen returns the number as a char array
     * under StringR, which is formatted before use.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            captureMethod = 1;
            bankScanNumber = AppCommonUtil.formatInviteCode(String.valueOf(data.getCharArrayExtra("StringR")));
            // bankScanNumber is assigned before setText because setText fires the text watcher,
            // which compares the new text against it and so keeps captureMethod at 1.
            cardNumber.setText(bankScanNumber);
        }

    }

    /**
     * Starts the BIN check for cardNumbers through the shared addon, with the result posted to
     * mHandler under callback code 1030. The number is also stored in the shared data engine,
     * whose bank name, card type and URLs mHandler reads on success.
     */
    private void cardCheckBin() {
        LDCheckBinRequestParams checkBinRequestParams = new LDCheckBinRequestParams();
        //卡BIN校验
        checkBinRequestParams.setSPan(cardNumbers);
        UnionPayListActivity.unionPayTsmDataEngine.setSpan(cardNumbers);
        UnionPayListActivity.mUPTsmBleAddon.UPcheckBinCode(checkBinRequestParams, new UnionPayTsmCallback(1030, mHandler));
    }

    /**
     * Requests the supported card type list only when Constant.isInit is true; otherwise the grid
     * gets no adapter. Results go to mSupportBankHandler under code 1037.
     */
    private void initSupportBank() {
        mGridView = findViewById(R.id.grid_view);
        if (Constant.isInit) {
            UnionPayListActivity.mUPTsmBleAddon.UPgetSupportedCardTypeList(new UnionPayTsmCallback(1037, mSupportBankHandler));
        }

    }

    /**
     * Last card type label written by the supported-bank handler; it is a field, so its value
     * carries over between loop iterations.
     */
    String supportCardType;
    /**
     * 获取支持银行列表Handler回调
     */
    private Handler mSupportBankHandler = null;
    /**
     * what 0 carries a GetSupportedCardTypeListResult in the bundle under result, and what 1
     * carries errorCode and errorDesc. The class loader is set before reading so the parcelable
     * result can be rebuilt.
     */
    private final Handler.Callback mSupportBankHandlerCallback = new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Bundle bundle = msg.getData();
                    bundle.setClassLoader(getClass().getClassLoader());
                    GetSupportedCardTypeListResult result = (GetSupportedCardTypeListResult) bundle.get("result");
                    if (result.getAppList().length > 0) {
                        CardTypeListItem[] cardTypeListItems = (CardTypeListItem[]) result.getAppList();
                        if (cardTypeListItems != null && cardTypeListItems.length > 0) {
                            for (CardTypeListItem cardTypeListItem : cardTypeListItems) {
                                SupportBankBean supportBankBean = new SupportBankBean();
                                // Type 01 gets the debit label and 02 the credit label; any other
                                // value leaves the bean's card type unset, while name and logo are
                                // still filled.
                                if ("01".equals(cardTypeListItem.getCardType())) {
                                    supportCardType = "借记卡";
                                    supportBankBean.setCardType(supportCardType);
                                } else {
                                    if ("02".equals(cardTypeListItem.getCardType())) {
                                        supportCardType = "贷记卡";
                                        supportBankBean.setCardType(supportCardType);
                                    }
                                }
                                supportBankBean.setBankName(cardTypeListItem.getBankName());
                                supportBankBean.setIconUrl(cardTypeListItem.getBankLogoUrl());
                                supportBankBeanArrayList.add(supportBankBean);
                            }
                        }
                        // A new adapter is built over the whole accumulated list, so a repeated
                        // result also shows the earlier entries.
                        mSupportBankAdapter = new SupportBankAdapter(UnionPayAddBankCardActivity.this, supportBankBeanArrayList);
                        mGridView.setAdapter(mSupportBankAdapter);
                    }
                    break;
                case 1:
                    //获取失败,则显示失败界面
                    Bundle bundleFail = msg.getData();
                    // Only errorDesc reaches the error screen, as its cause text.
                    String errorCodeFail = bundleFail.getString("errorCode");
                    String errorDescFail = bundleFail.getString("errorDesc");

                    Intent intentFail = new Intent(UnionPayAddBankCardActivity.this, UnionPayErrorActivity.class);
                    intentFail.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "获取支持银行列表失败");
                    intentFail.putExtra(UnionPayErrorActivity.CAUSE_MESSAGE, errorDescFail);

                    startActivity(intentFail);
                    break;
            }
            return false;
        }
    };

    private Handler mDownLoadHandler = null;
    /**
     * Most recent download progress from RxBus, written only while this activity is on top; the
     * download handler opens activation only when it equals 100.
     */
    private int CuccentPorgress = 0;
    /**
     * Download retries already made. With the check retry < 2, the first and second failures retry
     * and the third opens the error screen.
     */
    private int retry=0;
    /**
     * 手机支付应用下载回调
     */
    private final Handler.Callback mDownLoadHandlerCallback = new Handler.Callback() {

        // what 0 is download success, and 1 is failure. Success moves to activation only if
        // progress 100 was already recorded; otherwise the message changes nothing.
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {

                case 0:
                    if(CuccentPorgress==100){
                        gotoActivation();
                    }

                    break;
                case 2:
                    int firstUpgradeState = (int) msg.obj;

                    break;
                case 1:
                    //发生异常时重试，超过次数后提示失败的界面
                    if (retry < 2) {
                        // Uses the mPanId field, which the apply handler sets before the first
                        // download, so each retry asks for the same id.
                        appDownLoad(mPanId);
                        retry++;
                    } else {
                        Bundle bundleFail = msg.getData();
                        String errorCodeFail = bundleFail.getString("errorCode");
                        String errorDescFail = bundleFail.getString("errorDesc");
                        Intent intentFail = new Intent(UnionPayAddBankCardActivity.this, UnionPayErrorActivity.class);
                        intentFail.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "应用下载失败");
                        intentFail.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "应用下载失败");
                        // CAUSE_PROGRESS tells the error screen that the download step failed.
                        intentFail.putExtra(UnionPayErrorActivity.CAUSE_PROGRESS, "下载");
                        startActivity(intentFail);
                    }

                    break;
                default:
                    break;
            }

            return false;
        }
    };


    private Handler mApplyHandler = null;
    /**
     * 应用申请Handler回调
     */
    private final Handler.Callback mApplyHandlerCallback = new Handler.Callback() {

        // what 0 carries the card application result under result, and what 1 carries errorCode
        // and errorDesc.
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Bundle bundle = msg.getData();
                    bundle.setClassLoader(getClass().getClassLoader());
                    GetActivityUniteApplyResult activityUniteApplyResult = (GetActivityUniteApplyResult) bundle.get("result");
                    try {
                        // Sleeps one second before using the result; since this handler was
                        // created on the main thread, the UI is held for that second.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The mPanId is saved to the shared data engine before the result check, so it
                    // is stored even when the application result is fail.
                    UnionPayListActivity.unionPayTsmDataEngine.setMpanId(activityUniteApplyResult.getApplyResult().getMPanId());
                    // Card numbers go to the log only through maskCardNo; the other fields are
                    // logged as returned.
                    KLog.i(0, 11, "BLETEST", new Object[]{"实体卡号：" + maskCardNo(activityUniteApplyResult.getApplyResult().getSPan())});
                    KLog.i(0, 11, "BLETEST", new Object[]{"申卡结果：" + activityUniteApplyResult.getApplyResult().getResult()});
                    KLog.i(0, 11, "BLETEST", new Object[]{"mpanid：" + activityUniteApplyResult.getApplyResult().getMPanId()});
                    KLog.i(0, 11, "BLETEST", new Object[]{"设备卡号：" + maskCardNo(activityUniteApplyResult.getApplyResult().getMPan())});
                    KLog.i(0, 11, "BLETEST", new Object[]{"appid：" + activityUniteApplyResult.getApplyResult().getAppId()});
                    KLog.i(0, 11, "BLETEST", new Object[]{"卡片图标：" + activityUniteApplyResult.getApplyResult().getAppIcon()});
                    // Only a result of exactly fail opens the error screen; any other value, null
                    // included, takes the success path.
                    if ("fail".equals(activityUniteApplyResult.getApplyResult().getResult())) {
                        Intent intent = new Intent(UnionPayAddBankCardActivity.this, UnionPayErrorActivity.class);
                        intent.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "应用申请失败");
                        intent.putExtra(UnionPayErrorActivity.CAUSE_MESSAGE, "应用申请失败");
                        startActivity(intent);
                    } else {
                        SPan = activityUniteApplyResult.getApplyResult().getMPanId();
                        // These fields are read by gotoActivation once the download completes.
                        mPanId = activityUniteApplyResult.getApplyResult().getMPanId();
                        mPan = activityUniteApplyResult.getApplyResult().getMPan();
                        appiconUrl = activityUniteApplyResult.getApplyResult().getAppIcon();
                        //下载应用
                        appDownLoad(activityUniteApplyResult.getApplyResult().getMPanId());

                    }
                    break;

                case 1:
                    //执行失败
                    Bundle bundleFail = msg.getData();
                    String errorCodeFail = bundleFail.getString("errorCode");
                    String errorDescFail = bundleFail.getString("errorDesc");

                    Intent intentFail = new Intent(UnionPayAddBankCardActivity.this, UnionPayErrorActivity.class);
                    intentFail.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "应用申请失败");
                    intentFail.putExtra(UnionPayErrorActivity.CAUSE_MESSAGE, errorDescFail);

                    startActivity(intentFail);

                    break;
            }

            return false;
        }
    };


    private Handler mHandler = null;
    /**
     * Receives the BIN check outcome. On what 0 it reads bank name, card type and terms URL from
     * the shared data engine and sends the card application with cardNumbers and captureMethod,
     * with results going to mApplyHandler under code 1031. On what 1 it opens the error screen
     * with errorDesc.
     */
    private final Handler.Callback mHandlerCallback = new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    KLog.i(0, 11, "BLETEST1", new Object[]{"checkbincode返回结果，银行名称：" + UnionPayListActivity.unionPayTsmDataEngine.getBankName()});
                    KLog.i(0, 11, "BLETEST1", new Object[]{"checkbincode返回结果，卡片类型：" + UnionPayListActivity.unionPayTsmDataEngine.getCardType()});
                    KLog.i(0, 11, "BLETEST1", new Object[]{"checkbincode返回结果，银行图标logo-URL：" + UnionPayListActivity.unionPayTsmDataEngine.getIssuerUrl()});
                    KLog.i(0, 11, "BLETEST1", new Object[]{"checkbincode返回结果，银行协议URL：" + UnionPayListActivity.unionPayTsmDataEngine.getTcUrl()});

                    //发起申卡
                    cardType = UnionPayListActivity.unionPayTsmDataEngine.getCardType();
                    // cardType was saved just above so the activation screen can receive it later.
                    LDOpenUniteCardApplyActivityWithRiskInfoRequestParams ldOpenUniteCardApplyActivityWithRiskInfoRequestParams = new LDOpenUniteCardApplyActivityWithRiskInfoRequestParams();
                    ldOpenUniteCardApplyActivityWithRiskInfoRequestParams.setBankName(UnionPayListActivity.unionPayTsmDataEngine.getBankName());
                    ldOpenUniteCardApplyActivityWithRiskInfoRequestParams.setSpan(cardNumbers);
                    ldOpenUniteCardApplyActivityWithRiskInfoRequestParams.setTCUrl(UnionPayListActivity.unionPayTsmDataEngine.getTcUrl());
                    ldOpenUniteCardApplyActivityWithRiskInfoRequestParams.setCardType(UnionPayListActivity.unionPayTsmDataEngine.getCardType());
                    ldOpenUniteCardApplyActivityWithRiskInfoRequestParams.setCaptureMethod(captureMethod);
                    UnionPayListActivity.mUPTsmBleAddon.UPopenUniteCardApplyActivity(ldOpenUniteCardApplyActivityWithRiskInfoRequestParams, UnionPayAddBankCardActivity.this, new UnionPayTsmCallback(1031, mApplyHandler));

                    break;

                case 1:
                    //执行失败
                    Bundle bundleFail = msg.getData();
                    String errorCodeFail = bundleFail.getString("errorCode");
                    String errorDescFail = bundleFail.getString("errorDesc");

                    Intent intentFail = new Intent(UnionPayAddBankCardActivity.this, UnionPayErrorActivity.class);
                    intentFail.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "银联控件检测失败");
                    intentFail.putExtra(UnionPayErrorActivity.CAUSE_MESSAGE, errorDescFail);

                    startActivity(intentFail);
                    break;
            }
            return false;
        }
    };

    /**
     * Requests the applet download for the given mPanId. The outcome goes to mDownLoadHandler
     * under code 1035, while progress is handed to UnionPayListActivity's shared progress
     * callback.
     */
    private void appDownLoad(String mPanId) {
        LDUniteAppDownloadRequestParams ldUniteAppDownloadRequestParams = new LDUniteAppDownloadRequestParams();
        ldUniteAppDownloadRequestParams.setMPanId(mPanId);
        UnionPayListActivity.mUPTsmBleAddon.UPUniteAppDownload(ldUniteAppDownloadRequestParams, new UnionPayTsmCallback(1035, mDownLoadHandler), UnionPayListActivity.TsmProgressCallback);

    }

    /**
     * Subscribes to UnionpayProgressEvent on RxBus and ignores events unless this activity is on
     * top. Each accepted event updates CuccentPorgress, and a progress dialog screen starts only
     * for values from 1 to 100 that exceed percentage. Example: events 10, 10, 40, 30, 100 start
     * it at 10, 40 and 100 only.
     */
    private void DownLoadProgress() {

        downloadProgressDisposable = RxBus.getInstance().register(UnionpayProgressEvent.class).subscribe(new Consumer<UnionpayProgressEvent>() {
            @Override
            public void accept(UnionpayProgressEvent unionpayProgressEvent) throws Exception {
                if (AppCommonUtil.isMainActivityTop(UnionPayAddBankCardActivity.class, UnionPayAddBankCardActivity.this)) {
                    CuccentPorgress = unionpayProgressEvent.getProgress();
                    KLog.i(0, 11, TAG, new Object[]{"收到应用下载进度：" + unionpayProgressEvent.getProgress()});
                    // The 40 case behaves the same as the general 1 to 99 branch below.
                    if (unionpayProgressEvent.getProgress() == 40) {
                        if (unionpayProgressEvent.getProgress() > percentage) {
                            percentage = unionpayProgressEvent.getProgress();
                            Intent intent1 = new Intent(UnionPayAddBankCardActivity.this, UnionPayInstallProgressDialogActivity.class);
                            intent1.putExtra("UNION_PROGRESS_TITLE", "正在下载中");
                            intent1.putExtra("UNION_PROGRESS_PROGRESS", percentage);
                            startActivity(intent1);
                        }

                    } else if (unionpayProgressEvent.getProgress() > 0 && unionpayProgressEvent.getProgress() < 100) {
                        if (unionpayProgressEvent.getProgress() > percentage) {
                            percentage = unionpayProgressEvent.getProgress();
                            Intent intent1 = new Intent(UnionPayAddBankCardActivity.this, UnionPayInstallProgressDialogActivity.class);
                            intent1.putExtra("UNION_PROGRESS_TITLE", "正在下载中");
                            intent1.putExtra("UNION_PROGRESS_PROGRESS", percentage);
                            startActivity(intent1);
                        }

                    } else if (unionpayProgressEvent.getProgress() == 100) {
                        if (unionpayProgressEvent.getProgress() > percentage) {
                            percentage = unionpayProgressEvent.getProgress();
                            Intent intent1 = new Intent(UnionPayAddBankCardActivity.this, UnionPayInstallProgressDialogActivity.class);
                            intent1.putExtra("UNION_PROGRESS_TITLE", "正在下载中");
                            intent1.putExtra("UNION_PROGRESS_PROGRESS", percentage);
                            startActivity(intent1);
                        }

                    }
                }


            }
        });
    }


    /**
     * Opens activation with the card number under both SPan and cardNumber, plus the mPanId, mPan,
     * cardType and icon URL stored by the earlier steps.
     */
    private void gotoActivation() {
        //激活页面
        Intent intent = new Intent(this, UnionPayActivationCardActivity.class);
        intent.putExtra("SPan", cardNumbers);
        intent.putExtra("mPanId", mPanId);
        intent.putExtra("mPan", mPan);
        intent.putExtra("cardNumber", cardNumbers);
        intent.putExtra("cardType", cardType);
        intent.putExtra("appIcon", appiconUrl);
        startActivity(intent);

    }

    /**
     * Asks the band for its battery level over Bluetooth. It returns true only for a reply that
     * passes the checks below with a level of 20 or more; a null helper, a false status or an
     * empty reply each give false. The helper is switched to service 1 for the query and back to
     * service 0 on both the reply and no-reply paths.
     */
    private Boolean smartWbAddBank() {
        boolean result = false;
        BleHelpUtil bleHelpUtil = SmartwbApplication.bleHelpUtil;
        if (bleHelpUtil != null && SmartwbApplication.bleHelpUtil.getBleStatus()) {
            SmartwbApplication.bleHelpUtil.setService(1);
            // The notify result is only logged; nothing below checks it.
            SmartwbApplication.bleHelpUtil.setGatt(new SetGattBack() {
                @Override
                public void onSetNotifyResult(boolean isok) {
                    KLog.i(0, 11, TAG, new Object[]{"切换服务CCT:notify结果:" + isok});

                }

                @Override
                public void onSetIndicateResult(boolean isok) {

                }
            });
            byte[] data = BlueToothCodeUtil.setCommand("0052", "0600", "0008", 1);
            // Only the first received string is examined; an empty list skips parsing.
            ArrayList<String> receivelist = SmartwbApplication.bleHelpUtil.writeRequset(data, 1, 1000);
            KLog.i(0, 11, TAG, new Object[]{"获取电量" + CRC16M.getBufHexStr(data)});
            if (receivelist.size() > 0) {
                SmartwbApplication.bleHelpUtil.setService(0);
                String responseStr = receivelist.get(0);
                KLog.i(0, 11, TAG, new Object[]{"获取电量回复" + responseStr});
                // The reply must start with the fixed prefix, compared case-insensitively, and
                // hold 0000 in the four characters before its last four. The level is the hex text
                // from index 12 up to eight characters before the end. Example: a 22-character
                // reply with 32 at indexes 12 and 13 gives level 50, which passes.
                if (!TextUtils.isEmpty(responseStr) && responseStr.toUpperCase().startsWith("00A20600") &&
                        "0000".equals(responseStr.substring(responseStr.length() - 8, responseStr.length() - 4))) {
                    String powerString = responseStr.substring(12, responseStr.length() - 8);
                    int power = Integer.valueOf(powerString, 16);
                    KLog.i(0, 11, TAG, new Object[]{"获取电量" + power});
                    if (power >= 20) {
                        result = true;
                    }

                }
            } else {
                SmartwbApplication.bleHelpUtil.setService(0);
            }
        }
        return result;

    }

    /**
     * Keeps batteryStatus and batteryLevel in step with the phone's battery broadcast; a reading
     * with voltage 0 is logged as failed and leaves the stored values as they were.
     */
    private BroadcastReceiver mIntentReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {
                int status = intent.getIntExtra("status", 0);
                int health = intent.getIntExtra("health", 0);
                int scale = intent.getIntExtra("scale", 0);      //获取当前电池的容量  
                int voltage = intent.getIntExtra("voltage", 0);  //获取电池的电压     
                int level = intent.getIntExtra("level", 0);      //获取当前电池电量的改变  
                int temperature = intent.getIntExtra("temperature", 0); //手机电池温度

                if (voltage != 0) {
                    KLog.i(0, 11, TAG, new Object[]{"voltage = " + voltage + " level = " + level + " temperature = " + temperature + "...success"});
                    batteryStatus = status;
                    batteryLevel = level;
                } else {
                    KLog.i(0, 11, TAG, new Object[]{"voltage = " + voltage + "...failed"});
                }

            }

        }
    };

    /**
     * Registers for ACTION_BATTERY_CHANGED. Because this broadcast is sticky, Android delivers the
     * current state soon after registration, so the stored values are normally set before the user
     * can press next.
     */
    private void registerBattery() {
        //广播
        IntentFilter mbatteryFilter = null;
        mbatteryFilter = new IntentFilter(); //过滤器       
        mbatteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(mIntentReceiver, mbatteryFilter); //注册广播  

    }

    /**
     * True when the phone is charging at any level or its level is at least 20; for example, level
     * 15 while charging passes and level 15 on battery fails.
     */
    private Boolean batteryAddBank() {
        boolean result = false;
        if (batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING||batteryLevel>=20) {
            result = true;
        }
        return result;
    }

    /**
     * 日志里的卡号只留后四位
     */
    private static String maskCardNo(String cardNo) {
        // Null and strings of four or fewer characters come back unchanged; longer ones keep only
        // the last four, so 1234567812345678 becomes ****5678.
        return cardNo == null || cardNo.length() <= 4 ? cardNo : "****" + cardNo.substring(cardNo.length() - 4);
    }

}
