/*
 * Collects a bank phone number for a card, shows the progress of a card app download, and moves on
 * to card activation. onCreate reads the card extras before initView, because initView uses
 * cardType and mPan. It then subscribes to UnionpayProgressEvent on RxBus. The subscriber writes
 * mCurrentProgress, which the handler callback and the next button both read. appDownLoad starts
 * the download and passes handler to BleResultCallback. Messages then arrive on handler as what
 * codes 0, 1 and 2: done, failed, and progress.
 */
package com.fenvedor.hzd.activity.unionpay.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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

import androidx.annotation.RequiresApi;

import com.clj.fastble.unionpay.pojo.LDUniteAppDownloadRequestParams;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.BaseAppCompatActivity;
import com.fenvedor.hzd.event.UnionpayProgressEvent;
import com.fenvedor.hzd.mvp.ui.widget.CircleProgress;

import unnamed.BleResultCallback;
import unnamed.ActivityUtil;
import unnamed.RxBus;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.fenvedor.hzd.utils.logUtil.KLog;

public class UnionPayBankPhoneNumberActivity extends BaseAppCompatActivity {
    public TextView tv_cardType;

    public TextView tv_cardNumber;

    public EditText et_phoneNumber;

    public Button btn_next;

    public ImageView iv_title_back;

    /**
     * Card number received as the "SPan" extra; gotoActivation passes it on under both "SPan" and
     * "cardNumber".
     */
    public String cardNumber;

    public String mPanId;

    public String appIcon;

    public String cardType;

    public String mPan;

    //下载进度布局
    public LinearLayout ll_downLoad;

    //下载进度条
    public CircleProgress pb_downLoad;

    //保存下载进度条信息
    public int mProgress = 0;

    /**
     * Log tag used by the progress subscriber; it is the class's simple name.
     */
    public static String TAG = UnionPayBankPhoneNumberActivity.class.getSimpleName();

    /**
     * Latest progress from the bus, written even when it does not raise mProgress; read by case 0
     * and by the next-button click.
     */
    public int mCurrentProgress = 0;

    /**
     * Number of retries already started after download failures; it is never reset, so the
     * two-retry limit holds for the activity's lifetime.
     */
    public int mDownCount = 0;

    public Disposable downloadProgressDisposable;

    /**
     * Returning false lets the Handler's own handleMessage run after this callback, as Android
     * defines for Handler.Callback.
     */
    public final Handler.Callback callback = new Handler.Callback() {
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Re-enables the next button and opens activation only if the last bus progress
                // was exactly 100; any other value just leaves the button usable.
                case 0:
                    btn_next.setBackgroundResource(R.drawable.card_manger_round_enable_shape);
                    btn_next.setEnabled(true);

                    int currentProgress = mCurrentProgress;
                    if (currentProgress == 100) {
                        gotoActivation();
                    }

                    break;
                case 1:
                    //1为应用下载失败返回，最多重新下载两次
                    if (mDownCount < 2) {
                        appDownLoad();
                        mDownCount++;
                    } else {
                        btn_next.setBackgroundResource(R.drawable.card_manger_round_enable_shape);
                        btn_next.setEnabled(true);
                        ll_downLoad.setVisibility(View.GONE);
                        Bundle data = msg.getData();
                        String errorCode = data.getString("errorCode");
                        String errorDesc = data.getString("errorDesc");

                        Intent intent = new Intent(UnionPayBankPhoneNumberActivity.this, UnionPayErrorActivity.class);
                        intent.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "应用下载失败");
                        intent.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "应用下载失败");
                        intent.putExtra(UnionPayErrorActivity.CAUSE_PROGRESS, "下载");
                        startActivity(intent);
                    }
                    break;
                case 2:
                    // msg.obj must hold an Integer; a null or another type fails on this unboxing
                    // cast.
                    int progress = (int) msg.obj;

                    KLog.i(0, 11, "下载进度", new Object[]{"" + progress});
                    break;
            }

            return false;
        }
    };

    /**
     * Built while the activity is constructed, so it runs on the looper of the constructing
     * thread, and the postDelayed runnables below run there too.
     */
    public final Handler handler = new Handler(callback);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unionpaybank_phone_number);

        // The card number arrives under "SPan", not under "cardNumber"; gotoActivation writes both
        // keys.
        cardNumber = getIntent().getStringExtra("SPan");
        mPanId = getIntent().getStringExtra("mPanId");
        mPan = getIntent().getStringExtra("mPan");
        appIcon = getIntent().getStringExtra("appIcon");
        cardType = getIntent().getStringExtra("cardType");

        initView();

        // The subscription is stored so onDestroy can dispose it.
        DownLoadProgress();

    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy stops bus events from reaching views of an activity
        // that is finishing.
        if (downloadProgressDisposable != null) {
            downloadProgressDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Each branch raises mProgress and the bar only upward. For events 30 then 20, the bar stays
     * at 30. Progress 40 enables the button and shows the layout after two seconds. Values 1–99
     * other than 40 show the layout and disable the button. Progress 100 hides the layout and
     * enables the button after two seconds. Values of 0 or below, or above 100, only update
     * mCurrentProgress.
     */
    private void DownLoadProgress() {


        // 应用下载进度
        downloadProgressDisposable = RxBus.getInstance().register(UnionpayProgressEvent.class).subscribe(new Consumer<UnionpayProgressEvent>() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.P)
            public void accept(UnionpayProgressEvent refresh) throws Exception {
                // 当前页面处于顶部时 处理更新事件
                if (ActivityUtil.isMainActivityTop(UnionPayBankPhoneNumberActivity.class, UnionPayBankPhoneNumberActivity.this)) {

                    // This update sits inside the top-activity check, so events that arrive while
                    // another screen is on top leave mCurrentProgress stale.
                    mCurrentProgress = refresh.getProgress();
                    KLog.i(0, 11, TAG, new Object[]{"收到应用下载进度：" + refresh.getProgress()});
                    if (refresh.getProgress() == 40) {

                        if (refresh.getProgress() > mProgress) {
                            mProgress = refresh.getProgress();
                            pb_downLoad.setProgress(refresh.getProgress());
                        }
                        // The views change two seconds later, posted on handler, so the main
                        // thread that delivers the event is not held meanwhile.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ll_downLoad.setVisibility(View.VISIBLE);
                                btn_next.setBackgroundResource(R.drawable.card_manger_round_enable_shape);
                                btn_next.setEnabled(true);
                            }
                        }, 2000);
                    } else if (refresh.getProgress() > 0 && refresh.getProgress() <100) {
                        ll_downLoad.setVisibility(View.VISIBLE);

                        if (refresh.getProgress() > mProgress) {
                            mProgress = refresh.getProgress();
                            pb_downLoad.setProgress(refresh.getProgress());
                        }
                        btn_next.setBackgroundResource(R.drawable.card_manger_round_unable_shape);
                        btn_next.setEnabled(false);
                    } else if (refresh.getProgress() == 100) {
                        if (refresh.getProgress() > mProgress) {
                            mProgress = refresh.getProgress();
                            pb_downLoad.setProgress(refresh.getProgress());
                        }
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ll_downLoad.setVisibility(View.GONE);
                                btn_next.setBackgroundResource(R.drawable.card_manger_round_enable_shape);
                                btn_next.setEnabled(true);
                            }
                        }, 2000);
                    }

                }
            }
        });

    }

    /**
     * Only mPanId goes into the request. Results come back through handler via BleResultCallback,
     * and progress goes to the shared TsmProgressCallback held by UnionPayListActivity.
     */
    private void appDownLoad() {

        LDUniteAppDownloadRequestParams ldUniteAppDownloadRequestParams = new LDUniteAppDownloadRequestParams();
        ldUniteAppDownloadRequestParams.setMPanId(mPanId);
        // mUPTsmBleAddon is a static field of UnionPayListActivity, so it must already be set when
        // this runs.
        UnionPayListActivity.mUPTsmBleAddon.UPUniteAppDownload(ldUniteAppDownloadRequestParams, new BleResultCallback(1035, handler), UnionPayListActivity.TsmProgressCallback);

    }

    private void initView() {

        ll_downLoad = findViewById(R.id.ll_downLoad);

        iv_title_back = findViewById(R.id.iv_title_back);
        iv_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_cardType = findViewById(R.id.tv_cardType);


        // Card type codes "01" and "02" select the debit or credit label; any other value, null
        // included, leaves the layout's own text.
        if ("01".equals(cardType)) {
            tv_cardType.setText("借记卡");
        } else if ("02".equals(cardType)) {
            tv_cardType.setText("贷记卡");
        }

        tv_cardNumber = findViewById(R.id.tv_cardNumber);

        // An empty or null mPan leaves the layout's default text in place.
        if (!TextUtils.isEmpty(mPan)) {
            tv_cardNumber.setText(mPan);
        }



        et_phoneNumber = findViewById(R.id.et_phoneNumber);

        btn_next = findViewById(R.id.btn_next);
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is trimmed only for this emptiness check; a string of spaces counts
                // as empty and shows the toast.
                if (!TextUtils.isEmpty(et_phoneNumber.getText().toString().trim())) {
                    // 关闭软键盘
                    ActivityUtil.hideSoftKeyboard(UnionPayBankPhoneNumberActivity.this);

                    // A download starts only while progress is below 40. At 40 or above, for
                    // example 55, a click just hides the keyboard.
                    if (mCurrentProgress < 40) {
                        appDownLoad();
                    }
                } else {
                    Toast.makeText(UnionPayBankPhoneNumberActivity.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                }
            }
        });

        pb_downLoad = findViewById(R.id.pb_downLoad);
        // The listener returns false and takes no action for any progress value.
        pb_downLoad.setOnCircleProgressListener(new CircleProgress.OnCircleProgressListener() {
            @Override
            public boolean OnCircleProgress(int progress) {

                return false;
            }
        });

    }

    private void gotoActivation() {
        // Forwards every card extra this activity received, and adds cardNumber a second time
        // under the key "cardNumber".
        Intent intent = new Intent(UnionPayBankPhoneNumberActivity.this, UnionPayActivationCardActivity.class);
        intent.putExtra("SPan", cardNumber);
        intent.putExtra("mPanId", mPanId);
        intent.putExtra("mPan", mPan);

        intent.putExtra("cardNumber", cardNumber);
        intent.putExtra("cardType", cardType);
        intent.putExtra("appIcon", appIcon);

        startActivity(intent);
    }
}
