/*
 * Runs the screen that binds a bank card through the UnionPay BLE add-on held statically on
 * UnionPayListActivity. It fills a grid with supported banks, takes a card number that is typed or
 * scanned, checks the phone and band battery, then chains three asynchronous calls: BIN check,
 * card application and app download. Each call answers through its own Handler, whose callback
 * either starts the next call or opens UnionPayErrorActivity when what is 1. Download progress
 * arrives separately over RxBus and opens a progress dialog activity. A successful download leads
 * to the activation screen only after that progress has reached 100.
 */
package com.fenvedor.hzd.activity.unionpay.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.clj.fastble.impl.SetGattBack;
import com.clj.fastble.unionpay.pojo.LDCheckBinRequestParams;
import com.clj.fastble.unionpay.pojo.LDOpenUniteCardApplyActivityWithRiskInfoRequestParams;
import com.clj.fastble.unionpay.pojo.LDUniteAppDownloadRequestParams;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.BaseAppCompatActivity;
import com.fenvedor.hzd.config.BlueToothCodeUtil;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.event.UnionpayProgressEvent;
import com.fenvedor.hzd.mvp.model.bean.SupportBankBean;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.unionpay.tsmservice.ble.data.CardTypeListItem;
import com.unionpay.tsmservice.ble.result.GetActivityUniteApplyResult;
import com.unionpay.tsmservice.ble.result.GetSupportedCardTypeListResult;

import java.util.ArrayList;

import unnamed.BleResultCallback;
import unnamed.BleManager2;
import unnamed.ActivityUtil;
import unnamed.SupportBankAdapter;
import com.clj.fastble.utils.CRC16M;
import unnamed.RxBus;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.fenvedor.hzd.utils.logUtil.KLog;

/**
 * Keeps the state of the flow in mutable fields that the handler callbacks share, so each step
 * reads what an earlier step stored. The handlers are built in onCreate, so every callback runs on
 * the main looper.
 */
public class UnionPayAddBankCardActivity extends BaseAppCompatActivity {

    /**
     * Assigned in initSupportBank just before the list request, so bankListCallback can set the
     * adapter on it.
     */
    public GridView bankGrid;

    public ImageView backButton;
    public ImageView scanButton;
    public EditText cardNumberInput;
    public TextView helpText;
    public Button nextButton;
    public SupportBankAdapter bankAdapter;
    /**
     * bankListCallback appends one bean for each entry of the supported-card list.
     */
    public ArrayList<SupportBankBean> supportBanks = new ArrayList<>();

    /**
     * Stays empty until a scan returns a result; afterTextChanged compares the field text with it
     * to tell a scanned number from a typed one.
     */
    public String scannedNumber = "";
    public String cardTypeText;
    /**
     * The trimmed card number, read when Next is pressed. It goes into the BIN check, the shared
     * engine, the apply request and both card-number extras of the activation intent.
     */
    public String span;
    public String logTag = "UnionPayAddBankCardActivity";
    public String mPan; //设备卡号
    /**
     * Set only by a successful application in applyCallback; download retries reuse it, and
     * gotoActivation forwards it.
     */
    public String mPanId;
    public String cardType;
    public String appIcon;
    public AlertDialogUtil dialog;

    /**
     * All four handlers are null until onCreate, and each request passes one of them to
     * BleResultCallback, so no request may be sent before onCreate runs.
     */
    public Handler checkBinHandler = null;
    public Handler applyHandler = null;
    public Handler supportCardHandler = null;
    public Handler downloadHandler = null;
    /**
     * Built in the constructor so it already exists when registerBattery registers it and when
     * onDestroy unregisters it.
     */
    public BroadcastReceiver batteryReceiver;
    public Disposable downloadProgressDisposable;
    /**
     * Counts download retries. Trace: the first failure retries and sets it to 1, the second
     * retries and sets it to 2, and the third failure opens the error screen.
     */
    public int retryCount = 0;

    /**
     * Compared with 2, the value of BatteryManager.BATTERY_STATUS_CHARGING. It and batteryLevel
     * stay 0 until the first battery broadcast with a non-zero voltage.
     */
    public int batteryStatus;
    public int batteryLevel;
    /**
     * The highest progress already shown. Only a larger value starts the dialog again, so repeated
     * or falling events do not relaunch it.
     */
    public int downloadProgress = 0;
    public String appPanId;
    /**
     * 0 before any input, 1 while the field holds exactly the scanned number, and 2 once the text
     * is typed or edited. It is sent as the capture method of the apply request.
     */
    public int cardInputMode = 0;
    /**
     * Takes every progress value received, even lower ones, and downloadCallback checks it for
     * 100.
     */
    public int installProgress = 0;

    /**
     * Only sets up the battery receiver; the views and handlers are created later in onCreate.
     */
    public UnionPayAddBankCardActivity() {
        batteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // registerBattery filters for this action only, so other broadcasts are not
                // expected here.
                if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                    int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);//充电状态
                    int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
                    int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
                    int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);        //电池电压
                    int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);              // 获得当前电量
                    int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);    //电池温度
                    // A zero voltage, which is also the default when the extra is missing, is
                    // logged as a failed reading and leaves the previous status and level in
                    // place.
                    if (voltage != 0) {
                        KLog.i(0, 11, logTag, new Object[]{"voltage = " + voltage + " level = " + level + " temperature = " + temperature + "...success"});
                        batteryStatus = status;
                        batteryLevel = level;
                    } else {
                        KLog.i(0, 11, logTag, new Object[]{"voltage = " + voltage + "...failed"});
                    }
                }
            }
        };
    }

    /**
     * Handles the supported-card-list reply: what 0 carries the result under "result", and what 1
     * carries errorCode and errorDesc.
     */
    public final Handler.Callback bankListCallback = new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    Bundle isSuccessBundle = msg.getData();
                    // Sets the app class loader so the Bundle can unmarshal the add-on's
                    // Parcelable result class.
                    isSuccessBundle.setClassLoader(getClass().getClassLoader());
                    GetSupportedCardTypeListResult getSupportedCardTypeListResult = (GetSupportedCardTypeListResult) isSuccessBundle.get("result");
                    CardTypeListItem[] cardTypeListItem;
                    // An empty app list creates no adapter, so the grid stays blank.
                    if (getSupportedCardTypeListResult.getAppList().length > 0) {
                        cardTypeListItem = getSupportedCardTypeListResult.getAppList();
                        if (cardTypeListItem != null && cardTypeListItem.length > 0) {
                            for (CardTypeListItem item : cardTypeListItem) {
                                SupportBankBean bankBean = new SupportBankBean();
                                // Code "01" gets the 借记卡 label and "02" gets 贷记卡. Any other code
                                // leaves the bean's card type unset while the bank name and logo
                                // are still added.
                                if ("01".equals(item.getCardType())) {
                                    cardTypeText = "借记卡";
                                    bankBean.setCardType(cardTypeText);
                                } else if ("02".equals(item.getCardType())) {
                                    cardTypeText = "贷记卡";
                                    bankBean.setCardType(cardTypeText);
                                }
                                bankBean.setBankName(item.getBankName());
                                bankBean.setIconUrl(item.getBankLogoUrl());
                                supportBanks.add(bankBean);
                            }
                        }
                        bankAdapter = new SupportBankAdapter(UnionPayAddBankCardActivity.this, supportBanks);
                        bankGrid.setAdapter(bankAdapter);
                    }
                    break;
                // On failure the error screen opens with errorDesc as its cause; this activity
                // stays on the back stack.
                case 1:
                    Bundle errorBundle = msg.getData();
                    String errorCode = errorBundle.getString("errorCode");
                    String errorDesc = errorBundle.getString("errorDesc");
                    Intent errorIntent = new Intent(UnionPayAddBankCardActivity.this, UnionPayErrorActivity.class);
                    errorIntent.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "获取支持银行列表失败");
                    errorIntent.putExtra(UnionPayErrorActivity.CAUSE_MESSAGE, errorDesc);
                    startActivity(errorIntent);
                    break;
            }
            return false;
        }
    };

    /**
     * Handles the BIN-check reply. On success it builds the application request from the bank data
     * held in the static engine on UnionPayListActivity.
     */
    public final Handler.Callback checkBinCallback = new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    KLog.i(0, 11, "BLETEST1", new Object[]{"checkbincode返回结果，银行名称：" + UnionPayListActivity.unionPayTsmDataEngine.getBankName()});
                    KLog.i(0, 11, "BLETEST1", new Object[]{"checkbincode返回结果，卡片类型：" + UnionPayListActivity.unionPayTsmDataEngine.getCardType()});
                    KLog.i(0, 11, "BLETEST1", new Object[]{"checkbincode返回结果，银行图标logo-URL：" + UnionPayListActivity.unionPayTsmDataEngine.getIssuerUrl()});
                    KLog.i(0, 11, "BLETEST1", new Object[]{"checkbincode返回结果，银行协议URL：" + UnionPayListActivity.unionPayTsmDataEngine.getTcUrl()});
                    // Kept so that gotoActivation can forward it.
                    cardType = UnionPayListActivity.unionPayTsmDataEngine.getCardType();
                    LDOpenUniteCardApplyActivityWithRiskInfoRequestParams openUniteCardActivityRequest = new LDOpenUniteCardApplyActivityWithRiskInfoRequestParams();
                    openUniteCardActivityRequest.setBankName(UnionPayListActivity.unionPayTsmDataEngine.getBankName());
                    openUniteCardActivityRequest.setSpan(span);
                    openUniteCardActivityRequest.setTCUrl(UnionPayListActivity.unionPayTsmDataEngine.getTcUrl());
                    openUniteCardActivityRequest.setCardType(UnionPayListActivity.unionPayTsmDataEngine.getCardType());
                    //1 扫码
                    int captureMethod = cardInputMode;
                    openUniteCardActivityRequest.setCaptureMethod(captureMethod);
                    // Starts the second step; its reply goes to applyHandler, which triggers the
                    // download.
                    UnionPayListActivity.mUPTsmBleAddon.UPopenUniteCardApplyActivity(openUniteCardActivityRequest, UnionPayAddBankCardActivity.this, new BleResultCallback(1031, applyHandler));

                    break;
                case 1:
                    Bundle errorBundle = msg.getData();
                    String errorCode = errorBundle.getString("errorCode");
                    String errorDesc = errorBundle.getString("errorDesc");
                    Intent errorIntent = new Intent(UnionPayAddBankCardActivity.this, UnionPayErrorActivity.class);
                    errorIntent.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "银联控件检测失败");
                    errorIntent.putExtra(UnionPayErrorActivity.CAUSE_MESSAGE, errorDesc);
                    startActivity(errorIntent);
                    break;
            }
            return false;
        }
    };

    /**
     * Handles the download reply; what 0 is success and what 1 is failure.
     */
    public final Handler.Callback downloadCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    //下载完成之后跳转到激活页面
                    if (installProgress == 100) {
                        gotoActivation();
                    }
                    break;
                case 1: //下载失败
                    // Retries with the mPanId stored by applyCallback and uses the same
                    // downloadHandler, so the next reply comes back here.
                    if (retryCount < 2) {
                        appDownLoad(mPanId);
                        retryCount++;
                    } else {
                        Bundle downloadErrorBundle = msg.getData();
                        String errorCode = downloadErrorBundle.getString("errorCode");
                        String errorDesc = downloadErrorBundle.getString("errorDesc");
                        Intent downloadErrorIntent = new Intent(UnionPayAddBankCardActivity.this, UnionPayErrorActivity.class);
                        downloadErrorIntent.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "应用下载失败");
                        downloadErrorIntent.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "应用下载失败");
                        downloadErrorIntent.putExtra(UnionPayErrorActivity.CAUSE_PROGRESS, "下载");
                        startActivity(downloadErrorIntent);
                    }
                    break;
                case 2:
                    int applyProgress = (Integer) msg.obj;
                    break;
            }
            return false;
        }
    };

    /**
     * Handles the card-application reply and, on success, stores the device card data and starts
     * the download.
     */
    public final Handler.Callback applyCallback = new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    Bundle isSuccessBundle = msg.getData();
                    isSuccessBundle.setClassLoader(getClass().getClassLoader());
                    GetActivityUniteApplyResult getActivityUniteApplyResult = (GetActivityUniteApplyResult) isSuccessBundle.get("result");
                    try {
                        // Pauses the handling thread, the main looper here, for one second before
                        // the result is read.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The engine takes the mPanId before the result is checked, so it is stored
                    // even when the result is "fail".
                    UnionPayListActivity.unionPayTsmDataEngine.setMpanId(getActivityUniteApplyResult.getApplyResult().getMPanId());
                    // maskCardNo keeps only the last four digits of both card numbers in the log.
                    KLog.i(0, 11, "BLETEST", new Object[]{"实体卡号：" + maskCardNo(getActivityUniteApplyResult.getApplyResult().getSPan())});
                    KLog.i(0, 11, "BLETEST", new Object[]{"申卡结果：" + getActivityUniteApplyResult.getApplyResult().getResult()});
                    KLog.i(0, 11, "BLETEST", new Object[]{"mpanid：" + getActivityUniteApplyResult.getApplyResult().getMPanId()});
                    KLog.i(0, 11, "BLETEST", new Object[]{"设备卡号：" + maskCardNo(getActivityUniteApplyResult.getApplyResult().getMPan())});
                    KLog.i(0, 11, "BLETEST", new Object[]{"appid：" + getActivityUniteApplyResult.getApplyResult().getAppId()});
                    KLog.i(0, 11, "BLETEST", new Object[]{"卡片图标：" + getActivityUniteApplyResult.getApplyResult().getAppIcon()});
                    // Only the exact string "fail" counts as failure; any other result value moves
                    // on to the download.
                    if ("fail".equals(getActivityUniteApplyResult.getApplyResult().getResult())) {
                        Intent isSuccessIntent = new Intent(UnionPayAddBankCardActivity.this, UnionPayErrorActivity.class);
                        isSuccessIntent.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "应用申请失败");
                        isSuccessIntent.putExtra(UnionPayErrorActivity.CAUSE_MESSAGE, "应用申请失败");
                        startActivity(isSuccessIntent);
                    } else {
                        // These fields feed download retries and the extras that gotoActivation
                        // sends.
                        appPanId = getActivityUniteApplyResult.getApplyResult().getMPanId();
                        mPanId = getActivityUniteApplyResult.getApplyResult().getMPanId();
                        mPan = getActivityUniteApplyResult.getApplyResult().getMPan();
                        appIcon = getActivityUniteApplyResult.getApplyResult().getAppIcon();
                        appDownLoad(getActivityUniteApplyResult.getApplyResult().getMPanId());
                    }
                    break;
                case 1:
                    Bundle errorBundle = msg.getData();
                    String errorCode = errorBundle.getString("errorCode");
                    String errorDesc = errorBundle.getString("errorDesc");
                    Intent isSuccessIntent = new Intent(UnionPayAddBankCardActivity.this, UnionPayErrorActivity.class);
                    isSuccessIntent.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "应用申请失败");
                    isSuccessIntent.putExtra(UnionPayErrorActivity.CAUSE_MESSAGE, errorDesc);
                    startActivity(isSuccessIntent);
                    break;
            }
            return false;
        }
    };

    /**
     * 开启下载
     */
    private void appDownLoad(String mPanId) {
        // Used for both the first attempt and the retries. The reply goes to downloadHandler, and
        // progress goes to UnionPayListActivity.TsmProgressCallback.
        LDUniteAppDownloadRequestParams requestParams = new LDUniteAppDownloadRequestParams();
        requestParams.setMPanId(mPanId);
        UnionPayListActivity.mUPTsmBleAddon.UPUniteAppDownload(requestParams, new BleResultCallback(1035, downloadHandler), UnionPayListActivity.TsmProgressCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492976);
        // The handlers must exist before initSupportBank, which sends its request at once with
        // supportCardHandler.
        checkBinHandler = new Handler(checkBinCallback);
        applyHandler = new Handler(applyCallback);
        downloadHandler = new Handler(downloadCallback);
        supportCardHandler = new Handler(bankListCallback);
        initView();

        initSupportBank();
        // ACTION_BATTERY_CHANGED is sticky, so registering delivers the current battery state
        // right away.
        registerBattery();
        DownLoadProgress();
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver and disposes the RxBus subscription, so neither calls back into
        // a destroyed activity.
        unregisterReceiver(batteryReceiver);
        if (downloadProgressDisposable != null) {
            downloadProgressDisposable.dispose();
        }
        super.onDestroy();
    }

    private void DownLoadProgress() {
        // Subscribes to progress events for the life of the activity; onDestroy disposes the
        // subscription.
        downloadProgressDisposable = RxBus.getInstance().register(UnionpayProgressEvent.class).subscribe(new Consumer<UnionpayProgressEvent>() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.P)
            public void accept(UnionpayProgressEvent unionpayProgressEvent) throws Exception {
                // Events are processed only while ActivityUtil reports this activity as the top
                // one; otherwise even installProgress is left unchanged.
                if (ActivityUtil.isMainActivityTop(UnionPayAddBankCardActivity.class, UnionPayAddBankCardActivity.this)) {
                    installProgress = unionpayProgressEvent.getProgress();
                    KLog.i(0, 11, logTag, new Object[]{"收到应用下载进度：" + unionpayProgressEvent.getProgress()});
                    // Every branch acts the same way: a value from 1 to 100 that is above
                    // downloadProgress is stored and shown. For example 40 after 20 opens the
                    // dialog at 40, a later 30 is skipped, and 0 never opens it.
                    if (unionpayProgressEvent.getProgress() == 40) {
                        if (unionpayProgressEvent.getProgress() > downloadProgress) {
                            downloadProgress = unionpayProgressEvent.getProgress();
                            Intent intent = new Intent(UnionPayAddBankCardActivity.this, UnionPayInstallProgressDialogActivity.class);
                            intent.putExtra("UNION_PROGRESS_TITLE", "正在下载中");
                            intent.putExtra("UNION_PROGRESS_PROGRESS", downloadProgress);
                            startActivity(intent);
                        }
                    } else if (unionpayProgressEvent.getProgress() > 0 && unionpayProgressEvent.getProgress() < 100) {
                        if (unionpayProgressEvent.getProgress() > downloadProgress) {
                            downloadProgress = unionpayProgressEvent.getProgress();
                            Intent intent = new Intent(UnionPayAddBankCardActivity.this, UnionPayInstallProgressDialogActivity.class);
                            intent.putExtra("UNION_PROGRESS_TITLE", "正在下载中");
                            intent.putExtra("UNION_PROGRESS_PROGRESS", downloadProgress);
                            startActivity(intent);
                        }
                    } else if (unionpayProgressEvent.getProgress() == 100) {
                        if (unionpayProgressEvent.getProgress() > downloadProgress) {
                            downloadProgress = unionpayProgressEvent.getProgress();
                            Intent intent = new Intent(UnionPayAddBankCardActivity.this, UnionPayInstallProgressDialogActivity.class);
                            intent.putExtra("UNION_PROGRESS_TITLE", "正在下载中");
                            intent.putExtra("UNION_PROGRESS_PROGRESS", downloadProgress);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    private void initSupportBank() {
        // The request runs only when Constant.isInit is set; otherwise the bank grid stays empty.
        bankGrid = findViewById(R.id.bank_grid);
        if (Constant.isInit) {
            UnionPayListActivity.mUPTsmBleAddon.UPgetSupportedCardTypeList(new BleResultCallback(1037, supportCardHandler));
        }
    }

    private void initView() {
        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        scanButton = findViewById(R.id.scan_button);
        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 101 is matched in onActivityResult.
                startActivityForResult(new Intent(UnionPayAddBankCardActivity.this, UnionPayScanCameraActivity.class), 101);
            }
        });
        cardNumberInput = findViewById(R.id.card_number_input);
        // nextButton is assigned later in this method, which is fine because the watcher can only
        // fire after initView returns.
        cardNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit first marks the input as typed; afterTextChanged then restores 1 if the
                // text still equals the scanned number.
                cardInputMode = 2;
            }

            @Override
            public void afterTextChanged(Editable s) {
                KLog.i(0, 11, "TextWatch:", new Object[]{"变化后:" + s.length() + "位;"});
                // Next is enabled exactly when the field is non-empty; only the enabled and
                // disabled backgrounds differ.
                if (s.length() > 0) {
                    nextButton.setEnabled(true);
                    nextButton.setBackgroundResource(2131231390);
                } else {
                    nextButton.setEnabled(false);
                    nextButton.setBackgroundResource(2131231369);
                }
                if (TextUtils.isEmpty(scannedNumber)) {
                    cardInputMode = 2;
                } else {
                    if (s.toString().equals(scannedNumber)) {
                        cardInputMode = 1;
                    } else {
                        cardInputMode = 2;
                    }
                }
            }
        });
        helpText = findViewById(R.id.help_text);
        helpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        nextButton = findViewById(R.id.button_next);
        // Starts disabled so Next cannot be pressed before any text is entered.
        nextButton.setEnabled(false);
        nextButton.setBackgroundResource(2131231369);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                span = cardNumberInput.getText().toString().trim();
                if (TextUtils.isEmpty(span)) {
                    Toast.makeText(UnionPayAddBankCardActivity.this, "请输入卡号", Toast.LENGTH_SHORT).show();
                } else {
                    // Either check failing shows a warning dialog. Its positive button still runs
                    // cardCheckBin, so low battery warns but does not block.
                    if (!batteryAddBank() || !smartWbAddBank()) { //手机或手环电量低于20%
                        dialog = new AlertDialogUtil(UnionPayAddBankCardActivity.this).builder();
                        dialog.setGone().setTitle(getResources().getString(2131820745)).setCancelable(false).setMsg("绑定银行卡需要进行激活操作，请确保手机、手环放到一起，确保电量都大于20%，当前手机、手环电量不足20%，是否继续？").setPositiveButton(getResources().getString(2131820713), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) { //继续操作
                                dialog.dismiss();
                                cardCheckBin();
                            }
                        }).setNegativeButton(getResources().getString(2131820691), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }).show();
                    } else {
                        cardCheckBin();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan for request 101 updates the field.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            cardInputMode = 1;
            // The char array extra is turned into a String and then formatted before it is stored,
            // so the field text and scannedNumber start out equal.
            scannedNumber = ActivityUtil.formatInviteCode(String.valueOf(data.getCharArrayExtra("StringR")));
            // setText fires the TextWatcher: onTextChanged sets mode 2, then afterTextChanged sets
            // it back to 1 because the text matches scannedNumber.
            cardNumberInput.setText(scannedNumber);
        }
    }

    /**
     * 手机电量判定
     */
    private Boolean batteryAddBank() {
        // Passes while charging or at level 20 or more. Before any battery broadcast, status 0 and
        // level 0 make it return false.
        boolean canBatteryAdd = true;
        if (batteryStatus != 2) { //判断是否在充电
            if (batteryLevel < 20) { //低于20%
                canBatteryAdd = false;
            }
        }
        return canBatteryAdd;
    }

    /**
     * 手环电量检测
     */
    private Boolean smartWbAddBank() {
        byte[] battery;
        String mbs;
        int b;
        boolean canSmartAdd = true;
        // Asks the band for its battery level over BLE and returns true only for a well-formed
        // reply whose level is at least 20. No helper, no BLE connection, an empty reply or a
        // malformed reply all give false.
        if (BleManager2.getInstance().getBleHelpUtil() != null) {
            if (BleManager2.getInstance().getBleHelpUtil().getBleStatus()) {
                // Switches to service 1 for this command; both branches on the reply size switch
                // back to service 0 afterwards.
                BleManager2.getInstance().getBleHelpUtil().setService(1);
                BleManager2.getInstance().getBleHelpUtil().setGatt(new SetGattBack() {
                    @Override
                    public void onSetNotifyResult(boolean notifySuccess) {
                        KLog.i(0, 11, logTag, new Object[]{"切换服务CCT:notify结果:" + notifySuccess});
                    }

                    @Override
                    public void onSetIndicateResult(boolean indicateSuccess) {
                    }
                });
                battery = BlueToothCodeUtil.setCommand("0052", "0600", "0008", 1);
                // Returns the collected reply strings, and only the first one is parsed.
                ArrayList<String> Battery = BleManager2.getInstance().getBleHelpUtil().writeRequset(battery, 1, 1000);
                KLog.i(0, 11, logTag, new Object[]{"获取电量" + CRC16M.getBufHexStr(battery)});
                if (Battery.size() > 0) {
                    BleManager2.getInstance().getBleHelpUtil().setService(0);
                    mbs = Battery.get(0);
                    KLog.i(0, 11, logTag, new Object[]{"获取电量回复" + mbs});
                    if (!TextUtils.isEmpty(mbs)) {
                        // The prefix check is case-insensitive because of toUpperCase, but the
                        // later substrings use the original string.
                        if (mbs.toUpperCase().startsWith("00A20600")) {
                            // The four hex characters just before the last four must be "0000";
                            // any other value counts as a failed reading.
                            String s1 = mbs.substring(mbs.length() - 8, mbs.length() - 4);
                            if ("0000".equals(s1)) {
                                // The level field runs from index 12 up to eight characters before
                                // the end and is read as hex. For example "0014" gives 20, which
                                // passes, and "0013" gives 19, which fails.
                                String s = mbs.substring(12, mbs.length() - 8);
                                b = Integer.valueOf(s, 16);
                                KLog.i(0, 11, logTag, new Object[]{"获取电量" + b});

                                if (b < 20) {
                                    canSmartAdd = false;
                                } else {
                                    canSmartAdd = true;
                                }
                            } else {
                                canSmartAdd = false;
                            }
                        } else {
                            canSmartAdd = false;
                        }
                    } else {
                        canSmartAdd = false;
                    }
                } else {
                    BleManager2.getInstance().getBleHelpUtil().setService(0);
                    canSmartAdd = false;
                }
            } else {
                canSmartAdd = false;
            }
        } else {
            canSmartAdd = false;
        }
        return canSmartAdd;
    }

    /**
     * 开启检测流程
     */
    private void cardCheckBin() {
        // Stores span in the shared engine as well as in the request, and the reply goes to
        // checkBinHandler.
        LDCheckBinRequestParams params = new LDCheckBinRequestParams();
        params.setSPan(span);
        UnionPayListActivity.unionPayTsmDataEngine.setSpan(span);
        UnionPayListActivity.mUPTsmBleAddon.UPcheckBinCode(params, new BleResultCallback(1030, checkBinHandler));
    }

    private void registerBattery() {
        // Registered in onCreate and unregistered in onDestroy, so the two calls stay paired.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(batteryReceiver, intentFilter);
    }

    /**
     * 激活页面
     */
    private void gotoActivation() { //去激活页面
        // Forwards the values stored by the check and apply steps, and sends span under both
        // "SPan" and "cardNumber".
        Intent activationIntent = new Intent(this, UnionPayActivationCardActivity.class);
        activationIntent.putExtra("SPan", span);
        activationIntent.putExtra("mPanId", mPanId);
        activationIntent.putExtra("mPan", mPan);
        activationIntent.putExtra("cardNumber", span);
        activationIntent.putExtra("cardType", cardType);
        activationIntent.putExtra("appIcon", appIcon);
        startActivity(activationIntent);
    }

    /**
     * 日志里的卡号只留后四位
     */
    private static String maskCardNo(String cardNo) {
        // A null value or one of four characters or fewer is returned unchanged. For example
        // "1234567890123456" becomes "****3456".
        return cardNo == null || cardNo.length() <= 4 ? cardNo : "****" + cardNo.substring(cardNo.length() - 4);
    }
}
