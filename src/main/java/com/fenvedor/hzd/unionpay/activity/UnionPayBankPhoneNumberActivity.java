/*
 * Issues an app (card) to a bank card: it shows the card's type and number, asks for a phone
 * number, and starts an app download through the TSM BLE addon held in static fields of
 * UnionPayListActivity. Download progress arrives as RxBus UnionpayProgressEvent objects, which
 * drive the progress ring, the shared CuccentPorgress field and the enabled state of the commit
 * button. Results come back through mHandler, which is given to UnionPayTsmCallback with code
 * 1035. What 0 opens the activation screen once progress reached 100, and what 1 retries or opens
 * the error screen. The subscription made in onCreate is disposed in onDestroy.
 */
package com.fenvedor.hzd.unionpay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.clj.fastble.unionpay.pojo.LDUniteAppDownloadRequestParams;
import com.fenvedor.hzd.BaseAppCompatActivity;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.event.UnionpayProgressEvent;
import com.fenvedor.hzd.unionpay.callback.UnionPayTsmCallback;
import com.fenvedor.hzd.utils.AlertDialogUtil;
import com.fenvedor.hzd.utils.AppCommonUtil;
import com.fenvedor.hzd.utils.CircleProgress;
import com.fenvedor.hzd.utils.RxBus;
import com.fenvedor.hzd.utils.logUtil.KLog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Description: 发卡获取用户手机栏位.
 */
public class UnionPayBankPhoneNumberActivity extends BaseAppCompatActivity {
    /**
     * Log tag used for the progress messages in DownLoadProgress.
     */
    private static String TAG = "UnionPayBankPhoneNumberActivity";
    /**
     * Read from the "SPan" extra and forwarded by gotoActivation under both "SPan" and
     * "cardNumber".
     */
    private String cardNumbers;
    private ImageView back;
    private TextView carNumber;
    private TextView type;
    private EditText phoneNumber;
    private Button commit;
    /**
     * The only value placed in the download request; it is also forwarded to the activation
     * screen.
     */
    private String mPanId;
    private String mPan;
    private String appIcon;
    private String cardType;
    AlertDialogUtil myDialog;
    private CircleProgress mCpLoading;
    /**
     * Highest progress drawn so far. A lower value is never applied, so after 60 an event with 50
     * leaves the ring at 60.
     */
    int percentage = 0;
    private LinearLayout progress_ll;
    private Disposable downloadProgressDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_pay_bank_phone_number);
        // Extras are read before initView, because initView uses cardType and mPan to fill the
        // labels.
        cardNumbers = getIntent().getStringExtra("SPan");
        mPanId = getIntent().getStringExtra("mPanId");
        mPan = getIntent().getStringExtra("mPan");
        appIcon = getIntent().getStringExtra("appIcon");
        cardType = getIntent().getStringExtra("cardType");
        // Views are bound before subscribing, since each progress event touches mCpLoading,
        // progress_ll and commit.
        initView();
        DownLoadProgress();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops events from reaching this activity's views after it is destroyed.
        if (downloadProgressDisposable != null) {
            downloadProgressDisposable.dispose();
        }
        super.onDestroy();
    }

    private void initView() {
        progress_ll = (LinearLayout) findViewById(R.id.progress_ll);
        back = (ImageView) findViewById(R.id.activity_bank_phone_number_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        type = (TextView) findViewById(R.id.card_type);
        // Only "01" (debit) and "02" (credit) set a label; any other value, including null, keeps
        // the layout's text.
        if ("01".equals(cardType)){
            type.setText("借记卡");
        }else if ("02".equals(cardType)){
            type.setText("贷记卡");
        }
        carNumber = (TextView) findViewById(R.id.card_number);
        if (!TextUtils.isEmpty(mPan)) {
            carNumber.setText(mPan);
        }
        phoneNumber = (EditText) findViewById(R.id.et_phone_number);
        commit = (Button) findViewById(R.id.next);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness of the trimmed text is checked; the request built in appDownLoad
                // carries mPanId alone.
                if (!TextUtils.isEmpty(phoneNumber.getText().toString().trim())) {
                    AppCommonUtil.hideSoftKeyboard(UnionPayBankPhoneNumberActivity.this);
                    // A tap starts a download only while the last reported progress is below 40.
                    // For example, a tap at progress 60 does nothing.
                    if (CuccentPorgress<40){
                        appDownLoad();
                    }
                } else {
                    Toast.makeText(UnionPayBankPhoneNumberActivity.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mCpLoading = (CircleProgress) findViewById(R.id.cp_loading_download);
        mCpLoading.setOnCircleProgressListener(new CircleProgress.OnCircleProgressListener() {
            @Override
            public boolean OnCircleProgress(int progress) {
                return false;
            }
        });
    }

    //appId下载  发卡
    private void appDownLoad() {
        // The addon and progress callback are static fields of UnionPayListActivity, so they must
        // be set before this runs or the call throws.
        LDUniteAppDownloadRequestParams appDownRequestParam = new LDUniteAppDownloadRequestParams();
        appDownRequestParam.setMPanId(mPanId);
        UnionPayListActivity.mUPTsmBleAddon.UPUniteAppDownload(appDownRequestParam, new UnionPayTsmCallback(1035, mHandler), UnionPayListActivity.TsmProgressCallback);
    }

    //下载进度
    private void DownLoadProgress() {
        // Every event updates CuccentPorgress, but only while this activity is on top as judged by
        // isMainActivityTop; other events are ignored.
        downloadProgressDisposable = RxBus.getInstance().register(UnionpayProgressEvent.class).subscribe(new Consumer<UnionpayProgressEvent>() {
            @Override
            public void accept(UnionpayProgressEvent unionpayProgressEvent) throws Exception {
                UnionPayBankPhoneNumberActivity currentActivity = UnionPayBankPhoneNumberActivity.this;
                if (AppCommonUtil.isMainActivityTop(UnionPayBankPhoneNumberActivity.class, currentActivity)) {
                    // Stored before branching, so the click check (< 40) and the what-0 check (==
                    // 100) see the latest value.
                    CuccentPorgress = unionpayProgressEvent.getProgress();
                    KLog.i(1, 11, TAG, "收到应用下载进度：" + unionpayProgressEvent.getProgress());
                    // 40 is handled apart from the 1–99 range: the ring advances, and two seconds
                    // later the row is shown and commit is enabled again instead of staying
                    // disabled.
                    if (unionpayProgressEvent.getProgress() == 40) {//应用下载
                        //等待一会.然后做一下操作
                        if (unionpayProgressEvent.getProgress() > percentage) {
                            percentage = unionpayProgressEvent.getProgress();   // 大于之前的百分比, 就设置.
                            mCpLoading.setProgress(unionpayProgressEvent.getProgress());//设置进度
                        }
                        // The views change two seconds later, posted on mHandler, so the main
                        // thread that delivers the event is not held meanwhile.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progress_ll.setVisibility(View.VISIBLE);
                                commit.setBackgroundResource(R.drawable.set_button_bg_green);
                                commit.setEnabled(true);
                            }
                        }, 2000);
                    } else if (unionpayProgressEvent.getProgress() > 0 && unionpayProgressEvent.getProgress() < 100) {
                        progress_ll.setVisibility(View.VISIBLE);
                        if (unionpayProgressEvent.getProgress() > percentage) {
                            percentage = unionpayProgressEvent.getProgress();   // 大于之前的百分比, 就设置.
                            mCpLoading.setProgress(unionpayProgressEvent.getProgress());//设置进度
                        }
                        commit.setBackgroundResource(R.drawable.set_button_bg_gray);
                        commit.setEnabled(false);
                    } else if (unionpayProgressEvent.getProgress() == 100) {//下载完成
                        if (unionpayProgressEvent.getProgress() > percentage) {
                            percentage = unionpayProgressEvent.getProgress();   // 大于之前的百分比, 就设置.
                            mCpLoading.setProgress(unionpayProgressEvent.getProgress());//设置进度
                        }
                        // At 100 the row is hidden and commit is re-enabled after the same
                        // two-second delay.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progress_ll.setVisibility(View.GONE);
                                commit.setBackgroundResource(R.drawable.set_button_bg_green);
                                commit.setEnabled(true);
                            }
                        }, 2000);
                    }
                }
            }
        });
    }

    /**
     * 倒计时
     */
    private CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * Last progress received from the event bus, shared by the subscriber, the click handler and
     * the handler callback.
     */
    private int CuccentPorgress = 0;
    /**
     * Counts automatic re-downloads after a failure. It starts at 0 for each activity instance.
     */
    private int retry = 0;

    /**
     * Handles the codes posted for the download; returning false leaves further handling to the
     * Handler itself.
     */
    private final Handler.Callback mHandlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Success re-enables commit, but moves on to activation only when progress
                    // already reached 100. Otherwise the button is simply usable again.
                    commit.setBackgroundResource(R.drawable.set_button_bg_green);
                    commit.setEnabled(true);
                    if (CuccentPorgress ==100){
                        gotoActivation();
                    }
                    break;
                case 1:
                    // Tracing failures: the first has retry 0 and retries, the second has retry 1
                    // and retries, and the third has retry 2 and opens the error screen. That
                    // makes three attempts in all.
                    if (retry < 2) {
                        appDownLoad();
                        retry++;
                    } else {
                        commit.setBackgroundResource(R.drawable.set_button_bg_green);
                        commit.setEnabled(true);
                        progress_ll.setVisibility(View.GONE);
                        Bundle error = msg.getData();
                        String errorCode = error.getString("errorCode");
                        String errorMessage = error.getString("errorDesc");
                        Intent intent = new Intent(UnionPayBankPhoneNumberActivity.this, UnionPayErrorActivity.class);
                        //自定义的失败信息
                        intent.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "应用下载失败");
                        intent.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "应用下载失败");
                        // Tells the error screen which stage failed; the server's errorCode and
                        // errorDesc are read above but not passed on.
                        intent.putExtra(UnionPayErrorActivity.CAUSE_PROGRESS, "下载");
                        startActivity(intent);
                    }
                    break;
                case 2:
                    // what 2 expects msg.obj to be an Integer and only logs it.
                    KLog.i(1, 11, "下载进度", "" + ((Integer) msg.obj).intValue());
                    break;
            }
            return false;
        }
    };

    /**
     * Declared after mHandlerCallback, because field initializers run in order and this one needs
     * the callback non-null. Built with no Looper argument, it binds to the thread that constructs
     * the activity.
     */
    private final Handler mHandler = new Handler(mHandlerCallback);

    //手动发卡
    private void gotoActivation() {
        // Passes on the same extras this activity received, so the activation screen sees the same
        // card.
        Intent intent = new Intent(UnionPayBankPhoneNumberActivity.this, UnionPayActivationCardActivity.class);
        intent.putExtra("SPan", cardNumbers);
        intent.putExtra("mPanId", mPanId);
        intent.putExtra("mPan", mPan);
        intent.putExtra("cardNumber", cardNumbers);
        intent.putExtra("cardType", cardType);
        intent.putExtra("appIcon", appIcon);
        startActivity(intent);
    }
}
