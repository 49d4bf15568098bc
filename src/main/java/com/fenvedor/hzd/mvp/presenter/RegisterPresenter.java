/*
 * Drives the phone-number registration screen. It validates input, requests an SMS code with a
 * 60-second resend countdown, registers the account and then logs straight in with a generated
 * password. Widgets are reached only through the RegisterView getters. initView has to run first,
 * since it registers this presenter as the TextWatcher on the account and code fields, so every
 * edit reruns checkActionRegisterState. A successful register response feeds loginUser, whose
 * success hands the login data to the view's intentMainActivity, and onDestroy cancels the
 * countdown timer.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.UserInstructionsDialogActivity;
import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestUserLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestUserRegisterInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVerifyCodeInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseRegisterInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.ActivityUtil;
import unnamed.ContactUtils;
import io.reactivex.disposables.Disposable;
import unnamed.HmacSigner;
import unnamed.ImageLoader2;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.RegisterView;
import unnamed.NetworkUtils;
import unnamed.OneKeyLoginHelper;
import unnamed.PasswordUtils;
import unnamed.SpannableUtils;
import unnamed.UserAccountService;

public class RegisterPresenter extends BasePresenter<UserAccountService, RegisterView> implements TextWatcher {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public AppManager mAppManager;


    public static final int REGISTER_STEP_DEFAULT = 1;
    public static final int REGISTER_STEP_FAILED = 3;
    public static final int REGISTER_STEP_SUCCESS = 4;
    public int registerStep = REGISTER_STEP_DEFAULT;
    /**
     * Set from the mobile number in a successful register response and then used as the login name
     * for the follow-up login.
     */
    public String mobilePhone;

    public RegisterPresenter(UserAccountService model, RegisterView rootView) {
        super(model, rootView);
    }
    /**
     * Resets the button label to header_register, then enables the button only when both the
     * account and code fields are non-null and hold at least one character. It does not check the
     * 11-digit rule; actionRegister enforces that on tap.
     */
    private void checkActionRegisterState() {
        mRootView.getActionRegisterButton().setText(mRootView.getContext().getString(R.string.header_register));
        if (mRootView.getAccountEditText() != null && mRootView.getAccountEditText().length()>0
                && mRootView.getVerifyCodeEditText()!=null && mRootView.getVerifyCodeEditText().length()>0) {
            mRootView.getActionRegisterButton().setEnabled(true);
        } else {
            mRootView.getActionRegisterButton().setEnabled(false);
        }

    }

    /**
     * 注册按钮相关
     */
    public void actionRegister() {
        // Checks run in order and stop at the first failure with a message: empty phone, then
        // phone not exactly 11 characters after trimming, then empty code. The empty test is on
        // the raw text, so three spaces pass it, trim to length 0, and fail the length test
        // instead.
        if (mRootView.getAccountEditText().getText() == null || mRootView.getAccountEditText().getText().length() == 0) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.phone_no_cannot_null));
            return;
        }
        String phone = mRootView.getAccountEditText().getText().toString().trim();
        if (phone.length() != 11) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.phone_no_some_wrong));
            return;
        }

        if (mRootView.getVerifyCodeEditText().getText() == null || mRootView.getVerifyCodeEditText().getText().length() == 0) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.verify_code_cannot_null));
            return;
        }
        String code = mRootView.getVerifyCodeEditText().getText().toString().trim();
        mRootView.showLoading();
        // The user never types this password. The plain value stays in this method's scope so the
        // register callback can reuse it for login, while only HmacSigner.encrypt(phone, password)
        // goes into the register request.
        String password = PasswordUtils.getPassWordOne(10);
        RequestUserRegisterInfo params = new RequestUserRegisterInfo();
        params.setMobile(phone);
        // The nickname is the prefix plus the last four characters. For phone 12345678901,
        // substring(7) gives 8901.
        params.setNickName("用户" + phone.substring((phone.length() - 4)));
        params.setPassword(HmacSigner.encrypt(phone, password));
        params.setSmsCode(code);
        params.setDeviceBrand(ContactUtils.getDeviceBrand());
        params.setDeviceDesc(ContactUtils.getSystemModel());
        params.setDeviceType(Constant.APP_DEVICE_TYPE);
        params.setImei(ActivityUtil.getUUID(mRootView.getContext()));
        mModel.register(params).subscribe(new ErrorHandleSubscriber<HttpResult<ResponseRegisterInfo>>(mErrorHandler) {
            @Override
            public void onComplete() {
                mRootView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.hideLoading();
            }

            @Override
            public void onSubscribe(@NotNull Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<ResponseRegisterInfo> stringHttpResult) {
                // Only a success code continues to login, and a non-success code shows no message
                // here. The loading indicator shown above stays up until hideLoading runs in
                // onComplete or onError.
                if (stringHttpResult.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                    mobilePhone = stringHttpResult.getData().getMobile();
                    // Passes the unencrypted password. loginUser encrypts it again, keyed with the
                    // mobile number from the server response rather than the local phone variable.
                    loginUser(mobilePhone, password);
                }
            }
        });

    }


    /**
     * 注册登录
     */
    public void loginUser(String phone, String password) {
        RequestUserLoginInfo params = new RequestUserLoginInfo();
        params.setLoginName(phone);
        params.setPassword(HmacSigner.encrypt(phone, password));
        params.setDeviceBrand(ContactUtils.getDeviceBrand());
        params.setDeviceDesc(ContactUtils.getSystemModel());
        params.setDeviceType(Constant.APP_DEVICE_TYPE);
        params.setImei(ActivityUtil.getUUID(mRootView.getContext()));
        mModel.loginUser(params).subscribe(new ErrorHandleSubscriber<HttpResult<ResponseLoginInfo>>(mErrorHandler) {
            @Override
            public void onComplete() {
                mRootView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.hideLoading();
            }

            @Override
            public void onSubscribe(@NotNull Disposable d) {
                addDispose(d);
            }

            @Override
            public void onNext(HttpResult<ResponseLoginInfo> infoHttpResult) {
                // The result is logged and the view moves to the main screen only on a success
                // code.
                if (infoHttpResult.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                    KLog.i(0, 11, TAG, new Object[]{"账号登录结果：" + infoHttpResult.getData().toString()});
                    mRootView.intentMainActivity(infoHttpResult.getData());
                }
                // Runs for every response, whether or not it succeeded.
                mRootView.hideLoading();
            }
        });
    }

    /**
     * Returns an empty string for null input, otherwise the Gson JSON of the whole login response.
     */
    public String coverUserInfoDataToString(ResponseLoginInfo userInfoResponse) {
        if (userInfoResponse == null) {
            return "";
        }
        return mGson.toJson(userInfoResponse);
    }
    /**
     * Holds the single active resend countdown. getVerifyCode replaces it, and onDestroy cancels
     * it so its callbacks stop writing to the view once the presenter is destroyed.
     */
    public CountDownTimer countDownTimer;

    /**
     * 获取验证码
     */
    public void getVerifyCode() {
        // Validation order is network connection, then non-empty phone, then an 11-character
        // trimmed phone. Failing any check shows a message and sends no request.
        if (!NetworkUtils.hasNetWorkConnection(mRootView.getContext())) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.no_net_work_connection));
            return;
        }
        if (mRootView.getAccountEditText().getText() == null || mRootView.getAccountEditText().getText().length() == 0) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.phone_no_cannot_null));
            return;
        }
        String phone = mRootView.getAccountEditText().getText().toString().trim();
        if (phone.length() != 11) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.phone_no_some_wrong));
            return;
        }
        // Cancels any earlier countdown first so two timers cannot both update the code button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        //开启验证码时钟
        countDownTimer = new CountDownTimer(60000L, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                mRootView.getVerifyCodeTextView().setEnabled(false);
                mRootView.getVerifyCodeTextView().setText(mRootView.getContext().getString(R.string.count_down_get_sms_code, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mRootView.getVerifyCodeTextView().setEnabled(true);
                mRootView.getVerifyCodeTextView().setText(mRootView.getContext().getString(R.string.get_verify_code));
            }
        };
        // The countdown starts before the code request is sent, so it runs even when that request
        // fails.
        countDownTimer.start();


        RequestVerifyCodeInfo params = new RequestVerifyCodeInfo();
        params.setMobile(phone);
        params.setOpType(RequestVerifyCodeInfo.REGISTER);
        mRootView.showLoading();
        mModel.getVerifyCode(params).subscribe(new ErrorHandleSubscriber<HttpResult<Object>>(mErrorHandler) {
            @Override
            public void onComplete() {
                mRootView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.hideLoading();
            }


            @Override
            public void onNext(HttpResult<Object> stringHttpResult) {
                // The response content is not inspected; any emitted result only hides the loading
                // indicator.
                mRootView.hideLoading();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops pending ticks that would otherwise write into the view after
        // destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 初始化
     */
    public void initView() {
        // The button starts disabled and is enabled later only by checkActionRegisterState.
        mRootView.getActionRegisterButton().setEnabled(false);
        SpannableString spannableString = SpannableUtils.matcherSearchTitleAndClick(
                mRootView.getContext().getString(R.string.bottom_register_tips),
                mRootView.getContext().getString(R.string.click_register_now),
                mRootView.getContext().getResources().getColor(R.color.color009cff),
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Tapping this link starts the one-key login flow instead of registering.
                        OneKeyLoginHelper.getInstance(mRootView.getContext()).setRequestCode(0).setMessage("").preLogin();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Removes the default underline that ClickableSpan draws on the link text.
                        ds.setUnderlineText(false);
                    }
                });
        mRootView.getRegisterTipsTextView().setText(spannableString);
        // LinkMovementMethod lets the TextView deliver taps to the ClickableSpan; without it the
        // link text does not respond to clicks.
        mRootView.getRegisterTipsTextView().setMovementMethod(LinkMovementMethod.getInstance());
        mRootView.getRegisterTipsTextView().setHighlightColor(mRootView.getContext().getResources().getColor(2131099693));
        SpannableString spannableStringPrivacy = SpannableUtils.matcherSearchTitleAndClick(
                mRootView.getContext().getString(R.string.privacy_policy_top),
                mRootView.getContext().getString(R.string.privacy_policy_bottom),
                mRootView.getContext().getResources().getColor(R.color.color009cff),
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        //启动用户服务协议
                        mRootView.launchActivity(new Intent(mRootView.getContext(), UserInstructionsDialogActivity.class));
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                });
        mRootView.getPrivacyPolicyTextView().setText(spannableStringPrivacy);
        mRootView.getPrivacyPolicyTextView().setMovementMethod(LinkMovementMethod.getInstance());
        mRootView.getPrivacyPolicyTextView().setHighlightColor(mRootView.getContext().getResources().getColor(2131099693));

        // Both fields share this presenter as their listener, so an edit in either one reruns the
        // button check through onTextChanged.
        mRootView.getAccountEditText().addTextChangedListener(this);
        mRootView.getVerifyCodeEditText().addTextChangedListener(this);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only this TextWatcher callback does any work; the other two are empty.
        checkActionRegisterState();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Sends the busAccount request and ignores its result; only stream errors are acted on,
     * through mErrorHandler.
     */
    public void busAccount() {
        mModel.busAccount().subscribe(new ErrorHandleSubscriber<HttpResult<Object>>(mErrorHandler) {

            @Override
            public void onNext(HttpResult<Object> stringHttpResult) {
            }
        });
    }
}
