/*
 * Activates a UnionPay card in two steps, both through the static BLE addon held by
 * UnionPayListActivity. Card details arrive as intent extras, and the card image and card number
 * are shown. Pressing the get-code control asks for an SMS code with callback code 1033, and
 * mHandler receives the reply. On success a countdown starts from the returned expiry and keeps
 * the control disabled until it ends. Entering the code and pressing activate sends an activation
 * request with code 1034, and mActiveHandler receives the reply. In both handlers what 0 is
 * success and what 1 is failure. Activation success shows a dialog that leads to
 * UnionPayActivationSuccessActivity. Either failure opens UnionPayErrorActivity with a fixed title
 * and the reported description.
 */
package com.fenvedor.hzd.unionpay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.clj.fastble.unionpay.pojo.LDGetActiveCodeRequestParams;
import com.clj.fastble.unionpay.pojo.LDUniteCardActiveRequestParams;
import com.fenvedor.hzd.BaseAppCompatActivity;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.unionpay.callback.UnionPayTsmCallback;
import com.fenvedor.hzd.utils.AlertDialogUtil;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.fenvedor.hzd.views.LoadingView;
import com.unionpay.tsmservice.ble.result.GetSMSAuthCodeResult;
import com.unionpay.tsmservice.ble.result.UniteCardActiveResult;

//银联卡激活页面
public class UnionPayActivationCardActivity extends BaseAppCompatActivity {
    private ImageView back;
    private ImageView card;
    private TextView cardNumber;
    private TextView getCheckNumber;
    private EditText checkNumber;
    private Button activation;
    /**
     * At most one countdown is kept. It is cancelled before being replaced and again in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Expiry text from the SMS code result, parsed later as whole seconds.
     */
    private String timer;
    private String mPanId;
    private String mPan;
    private LoadingView loadingView;
    private String appIcon;
    AlertDialogUtil myDialog;
    private String cardNumbers;
    private String cardType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_pay_activation_card);
        loadingView = findViewById(R.id.loadingView_union_pay_activation);
        // The extras have separate uses. cardNumber, cardType and appIcon are passed on to the
        // success page, mPanId goes into both requests, and mPan is only displayed.
        cardNumbers = getIntent().getStringExtra("cardNumber");
        mPanId = getIntent().getStringExtra("mPanId");
        mPan = getIntent().getStringExtra("mPan");
        appIcon = getIntent().getStringExtra("appIcon");
        cardType = getIntent().getStringExtra("cardType");
        back = findViewById(R.id.activity_acivation_card_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        card = findViewById(R.id.card);
        // A signature built from the current time gives every load a new cache key, so Glide
        // fetches the icon again instead of serving a cached copy.
        Glide.with(this).load(appIcon).signature(new ObjectKey(System.currentTimeMillis())).into(card);
        cardNumber = findViewById(R.id.card_number);
        // If mPan is empty, the text view keeps its text from the layout.
        if (!TextUtils.isEmpty(mPan)) {
            cardNumber.setText(mPan);
        }
        getCheckNumber = findViewById(R.id.get_check_code);
        getCheckNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActiveCode();
            }
        });
        checkNumber = findViewById(R.id.et_check_code);
        // activation is only assigned further down, but this watcher runs only on later text
        // edits, after onCreate has finished.
        checkNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty input enables the button, but it turns green only at six or more
                // characters. For example, three characters give an enabled button with a gray
                // background.
                if (s.length() <= 0) {
                    activation.setBackgroundResource(R.drawable.set_button_bg_gray97);
                    activation.setEnabled(false);
                } else {
                    activation.setEnabled(true);
                    if (s.length() >= 6) {
                        activation.setBackgroundResource(R.drawable.set_button_bg_green);
                    } else {
                        activation.setBackgroundResource(R.drawable.set_button_bg_gray97);
                    }
                }
            }
        });
        activation = findViewById(R.id.activation);
        activation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is trimmed first, so input made only of spaces gets the toast instead
                // of a request.
                String codeS = checkNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(codeS)) {
                    // Re-enables the get-code control even if a countdown is still running.
                    getCheckNumber.setEnabled(true);
                    uniteCardActive(codeS);
                } else {
                    Toast.makeText(UnionPayActivationCardActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    // 获取激活码
    private void getActiveCode() {
        LDGetActiveCodeRequestParams ldGetActiveCodeRequestParams = new LDGetActiveCodeRequestParams();
        // The active type is OTPSMS, and callback code 1033 routes the reply to mHandler.
        ldGetActiveCodeRequestParams.setActiveType("OTPSMS");
        ldGetActiveCodeRequestParams.setMPanId(mPanId);
        UnionPayTsmCallback unionPayTsmCallback = new UnionPayTsmCallback(1033, mHandler);
        UnionPayListActivity.mUPTsmBleAddon.UPgetActiveCode(ldGetActiveCodeRequestParams, unionPayTsmCallback);
    }


    // 激活银联方法
    private void uniteCardActive(String ActiveCode) {
        // The loading view is hidden again in both branches of mActiveHandlerCallback.
        loadingView.setVisibility(View.VISIBLE);
        loadingView.setText("激活中");
        loadingView.showLoading();
        final LDUniteCardActiveRequestParams ldUniteCardActiveRequestParams = new LDUniteCardActiveRequestParams();
        ldUniteCardActiveRequestParams.setActiveCode(ActiveCode);
        ldUniteCardActiveRequestParams.setMPanId(mPanId);
        UnionPayTsmCallback unionPayTsmCallback = new UnionPayTsmCallback(1034, mActiveHandler);
        UnionPayListActivity.mUPTsmBleAddon.UPuniteCardActive(ldUniteCardActiveRequestParams, unionPayTsmCallback);
    }

    // 获取激活码回调
    private final Handler.Callback mHandlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Bundle data0 = msg.getData();
                    // Setting the class loader lets the bundle unparcel the result object with the
                    // app's classes; without it, the get call can fail to find the class.
                    data0.setClassLoader(getClass().getClassLoader());
                    GetSMSAuthCodeResult result = (GetSMSAuthCodeResult) data0.get("result");

                    // Long.parseLong below expects the expiry note to be plain whole seconds and
                    // throws NumberFormatException otherwise. For example, "60" gives a 60 000 ms
                    // countdown that ticks every second.
                    timer = result.getSmsAuthCode().getExpireNote();
                    KLog.i(1, 11, "TSM", result.getSmsAuthCode().getExpireNote());
                    getCheckNumber.setText("重新获取激活码(" +timer + "s)");
                    getCheckNumber.setEnabled(false);
                    // Cancels any earlier countdown so that two timers do not both update the
                    // label.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    countDownTimer = new CountDownTimer(Long.parseLong(timer) * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Integer division drops the fraction, so 59 400 ms left shows as 59
                            // s.
                            getCheckNumber.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
                        }

                        @Override
                        public void onFinish() {
                            getCheckNumber.setEnabled(true);
                            getCheckNumber.setText("获取验证码");
                        }
                    };
                    countDownTimer.start();
                    break;
                case 1:
                    // Only errorDesc goes to the error page, as the cause under a fixed failure
                    // title.
                    Bundle dataF = msg.getData();
                    String errorCodeF = dataF.getString("errorCode");
                    String errorDescF = dataF.getString("errorDesc");
                    Intent intentF = new Intent(UnionPayActivationCardActivity.this, UnionPayErrorActivity.class);
                    intentF.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "获取激活码失败");
                    intentF.putExtra(UnionPayErrorActivity.CAUSE_MESSAGE, errorDescF);
                    startActivity(intentF);
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    };
    private final Handler mHandler = new Handler(mHandlerCallback);

    // 激活银联卡回调
    private final Handler.Callback mActiveHandlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Hides the loading view that uniteCardActive showed.
                    loadingView.setVisibility(View.GONE);
                    Bundle data0 = msg.getData();
                    data0.setClassLoader(getClass().getClassLoader());
                    UniteCardActiveResult result = (UniteCardActiveResult) data0.get("result");
                    result.getActiveResult();
                    // The dialog cannot be cancelled, so confirm is the only way on. Confirm opens
                    // the success page with status success and the card extras, and this page
                    // stays on the stack.
                    myDialog = new AlertDialogUtil(UnionPayActivationCardActivity.this).builder();
                    myDialog.setGone().setTitle(getResources().getString(R.string.dialog_notify_tile))
                            .setCancelable(false).setMsg("激活成功")
                            .setPositiveButton(getResources().getString(R.string.confirm), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    myDialog.dismiss();
                                    Intent intent = new Intent(UnionPayActivationCardActivity.this, UnionPayActivationSuccessActivity.class);
                                    intent.putExtra("status", "success");
                                    intent.putExtra("cardNumber",cardNumbers);
                                    intent.putExtra("cardType",cardType);
                                    intent.putExtra("cardUrl",appIcon);
                                    startActivity(intent);
                                }
                            })
                            .show();

                    break;
                case 1:
                    loadingView.setVisibility(View.GONE);
                    Bundle dataF = msg.getData();
                    String errorCodeF = dataF.getString("errorCode");
                    String errorDescF = dataF.getString("errorDesc");
                    String message;
                    // One specific error description is swapped for a different message. Every
                    // other description is passed through unchanged.
                    if ("短信过快重复申请".equals(errorDescF)) {
                        message = "卡片重复激活";
                    } else {
                        message = errorDescF;

                    }
                    Intent intentF = new Intent(UnionPayActivationCardActivity.this, UnionPayErrorActivity.class);
                    intentF.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "卡片激活失败");
                    intentF.putExtra(UnionPayErrorActivity.CAUSE_MESSAGE, message);
                    startActivity(intentF);
                    break;
            }
            return false;
        }
    };
    private final Handler mActiveHandler = new Handler(mActiveHandlerCallback);

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onTick and onFinish from touching views after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
