/*
 * Lets the user activate a bank card with an SMS code through the BLE add-on held statically by
 * UnionPayListActivity. Tapping the code label requests a code, and the reply arrives on
 * smsHandler, which locks the label and runs a countdown until another request is allowed. Tapping
 * confirm sends the typed code for activation, and the reply arrives on activationHandler. On
 * success it shows a dialog that leads to UnionPayActivationSuccessActivity; on failure it opens
 * UnionPayErrorActivity with the cause. Card details arrive as intent extras in onCreate and are
 * carried forward to the success screen.
 */
package com.fenvedor.hzd.activity.unionpay.activity;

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
import com.galnotra.widget.LoadingView;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.BaseAppCompatActivity;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.unionpay.tsmservice.ble.result.GetSMSAuthCodeResult;
import com.unionpay.tsmservice.ble.result.UniteCardActiveResult;

import unnamed.BleResultCallback;
import com.fenvedor.hzd.utils.logUtil.KLog;

// 处理银联卡号激活流程，包括验证码获取、卡片激活等功能
public class UnionPayActivationCardActivity extends BaseAppCompatActivity {

    private ImageView backButton;
    private ImageView cardImage;
    private TextView cardNameText;
    private TextView codeButton;
    private EditText codeInput;
    private Button confirmButton;
    /**
     * Not displayed on this screen; it is only forwarded to the success screen.
     */
    private String cardNumber;
    /**
     * Identifies the card in both the code request and the activation request; read from the
     * "mPanId" extra.
     */
    private String mPanId;
    private String cardType;
    private String cardPan;
    private String cardUrl;
    /**
     * Holds the expiry note from the SMS reply as text; it is parsed as a whole number of seconds
     * to size the countdown.
     */
    private String expireSeconds;
    private CountDownTimer countDownTimer; //验证码计时器
    private AlertDialogUtil dialog;
    private LoadingView loadingView;

    //获取激活码
    private void getActiveCode() {

        // Requests an SMS one-time code for the card in mPanId; the reply is delivered as a
        // Message to smsHandler, with what 0 for success and 1 for failure.
        LDGetActiveCodeRequestParams params = new LDGetActiveCodeRequestParams();
        params.setActiveType("OTPSMS");
        params.setMPanId(mPanId);

        UnionPayListActivity.mUPTsmBleAddon.UPgetActiveCode(params, new BleResultCallback(1033, smsHandler));
    }

    private void uniteCardActive(String code) {
        // The spinner is hidden again only in activationCallback, in both its success and failure
        // branches.
        loadingView.showLoading("激活中");

        LDUniteCardActiveRequestParams params = new LDUniteCardActiveRequestParams();
        params.setActiveCode(code);
        params.setMPanId(mPanId);
        UnionPayListActivity.mUPTsmBleAddon.UPuniteCardActive(params, new BleResultCallback(1034, activationHandler));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_pay_activation_card);

        loadingView = findViewById(R.id.loading_ac_view);

        Intent intent = getIntent();
        cardNumber = intent.getStringExtra("cardNumber");
        mPanId = intent.getStringExtra("mPanId");
        cardPan = intent.getStringExtra("mPan");
        cardUrl = intent.getStringExtra("appIcon");
        cardType = intent.getStringExtra("cardType");

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cardImage = findViewById(R.id.card_img);
        // A signature taken from the current time gives each load a new cache key, so Glide
        // fetches the icon again rather than reusing a cached copy.
        Glide.with(this).load(cardUrl).signature(new ObjectKey(System.currentTimeMillis())).into(cardImage);
        cardNameText = findViewById(R.id.card_name);
        // Keeps the layout's default text when no "mPan" extra is passed.
        if (!TextUtils.isEmpty(cardPan)) {
            cardNameText.setText(cardPan);
        }
        codeButton = findViewById(R.id.active_code_text);
        codeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActiveCode();
            }
        });
        codeInput = findViewById(R.id.active_code_input);
        // The listener uses confirmButton, which is assigned further down; this works because the
        // listener only runs on later edits, after onCreate has finished.
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty input enables confirm, but the filled style appears only from six
                // characters. For example, 3 digits give an enabled button with the border style,
                // while 6 give the round filled style.
                if (s.length() <= 0) {
                    confirmButton.setBackgroundResource(R.drawable.shape_border_main_18);
                    confirmButton.setEnabled(false);
                } else {
                    confirmButton.setEnabled(true);
                    if (s.length() >= 6) {
                        confirmButton.setBackgroundResource(R.drawable.shape_round_main_18);
                    } else {
                        confirmButton.setBackgroundResource(R.drawable.shape_border_main_18);
                    }
                }
            }
        });
        confirmButton = findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so that a code of only spaces counts as empty and shows the toast
                // instead of being sent.
                String code = codeInput.getText().toString().trim();
                if (!TextUtils.isEmpty(code)) {
                    // Re-enables the code label, so another code can be requested even while the
                    // countdown is still running.
                    codeButton.setEnabled(true);
                    uniteCardActive(code);
                } else {
                    Toast.makeText(UnionPayActivationCardActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 激活接口消息回调
     */
    private final Handler.Callback activationCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 0: {
                    loadingView.setVisibility(View.GONE);
                    Bundle bundle = message.getData();
                    // The app's class loader is needed for the bundle to unpack the
                    // UniteCardActiveResult parcelable stored under "result".
                    bundle.setClassLoader(UnionPayActivationCardActivity.class.getClassLoader());
                    ((UniteCardActiveResult) bundle.get("result")).getActiveResult();

                    dialog = new AlertDialogUtil(UnionPayActivationCardActivity.this).builder();
                    dialog.setGone().setTitle(UnionPayActivationCardActivity.this.getResources().getString(R.string.dialog_prompt)).
                            setCancelable(false).setMsg("激活成功").setPositiveButton(getResources().getString(R.string.dialog_enter), new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Passes the card details read in onCreate on to the success screen,
                            // whose "status" of "success" selects its success layout.
                            Intent intent = new Intent(UnionPayActivationCardActivity.this, UnionPayActivationSuccessActivity.class);
                            intent.putExtra("status", "success");
                            intent.putExtra("cardNumber", cardNumber);
                            intent.putExtra("cardType", cardType);
                            intent.putExtra("cardUrl", cardUrl);
                            startActivity(intent);
                        }
                    }).show();

                    break;
                }
                case 1: {
                    loadingView.setVisibility(View.GONE);
                    Bundle bundle = message.getData();
                    bundle.getString("errorCode");
                    String errorDesc = bundle.getString("errorDesc");

                    // This one library error description is replaced with "卡片重复激活" before it is
                    // shown on the error screen.
                    if ("短信过快重复申请".equals(errorDesc)) {
                        errorDesc = "卡片重复激活";
                    }

                    Intent intent = new Intent(UnionPayActivationCardActivity.this, UnionPayErrorActivity.class);
                    intent.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "卡片激活失败");
                    intent.putExtra(UnionPayErrorActivity.CAUSE_MESSAGE, errorDesc);
                    startActivity(intent);
                    break;
                }
                default:
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // for a plain Handler.
            return false;
        }
    };

    /**
     * 短信验证码消息回调
     */
    private final Handler.Callback smsCodeCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 0: {
                    Bundle bundle = message.getData();
                    // Same class loader step as in the activation reply, here for the
                    // GetSMSAuthCodeResult stored under "result".
                    bundle.setClassLoader(UnionPayActivationCardActivity.class.getClassLoader());
                    GetSMSAuthCodeResult getSMSAuthCodeResult = (GetSMSAuthCodeResult) bundle.get("result");

                    expireSeconds = getSMSAuthCodeResult.getSmsAuthCode().getExpireNote();

                    KLog.i(0, 11, "TSM", new Object[]{getSMSAuthCodeResult.getSmsAuthCode().getExpireNote()});

                    codeButton.setText("重新获取激活码(" + expireSeconds + "s)");
                    codeButton.setEnabled(false);


                    // Cancelling the previous timer keeps two timers from writing to the same
                    // label when a new code arrives before the old countdown ends.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // Example: an expiry note of "60" gives a 60000 ms timer ticking every 1000
                    // ms, so the label counts down in whole seconds. In onFinish the label is
                    // re-enabled with its request text.
                    countDownTimer = new CountDownTimer(Long.parseLong(expireSeconds) * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            codeButton.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
                        }

                        @Override
                        public void onFinish() {
                            codeButton.setEnabled(true);
                            codeButton.setText("获取验证码");
                        }
                    };
                    countDownTimer.start();

                    break;
                }
                case 1: {
                    Bundle bundle = message.getData();
                    bundle.getString("errorCode");
                    String errorDesc = bundle.getString("errorDesc");

                    Intent intent = new Intent(UnionPayActivationCardActivity.this, UnionPayErrorActivity.class);
                    intent.putExtra(UnionPayErrorActivity.FAIL_MESSAGE, "获取激活码失败");
                    intent.putExtra(UnionPayErrorActivity.CAUSE_MESSAGE, errorDesc);
                    startActivity(intent);
                    break;
                }
                default:
                    break;
            }
            return false;
        }
    };
    /**
     * Both handlers are built while the activity is constructed on the main thread, so their
     * callbacks run there. They must stay declared after the callback fields, because field
     * initializers run in order and an earlier declaration would pass a null callback.
     */
    private final Handler activationHandler = new Handler(activationCallback);
    private final Handler smsHandler = new Handler(smsCodeCallback);

    @Override
    public void onDestroy() {
        // Stops the countdown so that its onTick and onFinish no longer update the label after the
        // activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
