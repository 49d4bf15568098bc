/*
 * Drives a phone-number login screen that offers SMS-code login and password login. initView sets
 * up the register and protocol links and puts text watchers on the account, password and code
 * fields. The watchers run checkActionLoginState, which enables the login button only when the
 * account and the field for the current mode are filled. handleClickLoginType flips loginType, and
 * updateView shows the matching field. handleLogin reads loginType to choose loginByVerifyCode or
 * loginUser. getVerifyCode validates the number, starts a 60-second countdown on the code button
 * and requests a code, and onDestroy cancels that timer.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;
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
import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.frame.base.BaseApplication;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestUserLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVerifyCodeInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVerifyCodeLoginInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.ContactUtils;
import unnamed.ImageLoader2;
import unnamed.ActivityUtil;
import unnamed.NetworkUtils;
import unnamed.LoginService;
import unnamed.LoginView;
import unnamed.ResourceUtils;
import unnamed.HmacSigner;
import unnamed.LoginEventBus;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.SpannableUtils;
import com.fenvedor.hzd.frame.integration.AppManager;
/**
 * 登录页面表现类
 */
public class LoginPresenter extends BasePresenter<LoginService, LoginView> {
    /**
     * The constructor does not set these. mApplication supplies the logging-in text, and
     * mErrorHandler goes to every ErrorHandleSubscriber, so both must be assigned before a code or
     * login request.
     */
    public AppManager mAppManager;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public RxErrorHandler mErrorHandler;

    // 倒计时
    public CountDownTimer countDownTimer;

    // 登录类型
    public static final int LOGIN_TYPE_PASSWORD = 1;
    /**
     * Any loginType value other than LOGIN_TYPE_VERIFY_CODE is treated as password mode by
     * updateView, checkActionLoginState and handleLogin.
     */
    public static final int LOGIN_TYPE_VERIFY_CODE = 2;
    /**
     * Starts in code mode, so the password field plays no part in the button state or in
     * handleLogin until the mode is switched.
     */
    public int loginType = LOGIN_TYPE_VERIFY_CODE;

    public LoginPresenter(LoginService model, LoginView rootView) {
        super(model, rootView);
    }

    /**
     * Must run once the view's widgets exist. It builds both clickable texts and attaches the
     * watchers that keep the button state in step with every edit.
     */
    public void initView() {
        //  设置按钮不能点击
        mRootView.getActionLoginButton().setEnabled(false);
        // 显示登录标题
        SpannableString ss = SpannableUtils.matcherSearchTitleAndClick(
                mRootView.getContext().getString(R.string.login_tips), mRootView.getContext().getString(R.string.login_register_steps_register),
                mRootView.getContext().getResources().getColor(R.color.yellow_ffad00),
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        //注册页面
                        mRootView.intentRegisterActivity();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Overriding without calling super drops ClickableSpan's default link
                        // colour and underline.
                        ds.setUnderlineText(false);
                    }

                });
        mRootView.getLoginTipsTextView().setText(ss);
        // LinkMovementMethod is what passes taps on to the ClickableSpan; without it the link
        // shows but onClick never fires. The transparent highlight hides the colour flash while
        // the link is pressed.
        mRootView.getLoginTipsTextView().setMovementMethod(LinkMovementMethod.getInstance());
        mRootView.getLoginTipsTextView().setHighlightColor(ResourceUtils.getColor(BaseApplication.getApplication(), R.color.trans));

        // 显示通用协议
        SpannableString ssPrivacyPolicy = SpannableUtils.matcherSearchTitleAndClick(
                ResourceUtils.getString(BaseApplication.getApplication(), R.string.login_tips_protocol), mRootView.getContext().getString(R.string.login_tips_protocol_url),
                ResourceUtils.getColor(BaseApplication.getApplication(), R.color.yellow_ffad00),
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        //协议页面
                        mRootView.startProtocol();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }

                });
        mRootView.getPrivacyPolicyTextView().setText(ssPrivacyPolicy);
        mRootView.getPrivacyPolicyTextView().setMovementMethod(LinkMovementMethod.getInstance());
        mRootView.getPrivacyPolicyTextView().setHighlightColor(ResourceUtils.getColor(BaseApplication.getApplication(), R.color.trans));


        // Each watcher ignores the changed text and re-evaluates all fields, so all three inputs
        // share the one rule in checkActionLoginState.
        mRootView.getAccountEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkActionLoginState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mRootView.getPasswordEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkActionLoginState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mRootView.getVerifyCodeEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkActionLoginState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Watchers fire only on later edits, so the button state is computed once here for any
        // text already in the fields.
        checkActionLoginState();
    }

    /**
     * 更新登录界面
     */
    public void updateView() {
        // Each branch clears the field it hides, so a stale password or code cannot keep the
        // button enabled. setText also fires that field's watcher, which reruns
        // checkActionLoginState under the mode just set.
        if (loginType == LOGIN_TYPE_VERIFY_CODE) {
            mRootView.getLoginTypeTextView().setText(mRootView.getContext().getString(R.string.login_verify_code));
            mRootView.getPasswordEditText().setVisibility(View.GONE);
            mRootView.getPasswordEditText().setText("");
            mRootView.getVerifyCodeTextView().setVisibility(View.VISIBLE);
            mRootView.getVerifyCodeEditText().setVisibility(View.VISIBLE);
        } else {
            mRootView.getLoginTypeTextView().setText(mRootView.getContext().getString(R.string.login_password));
            mRootView.getPasswordEditText().setVisibility(View.VISIBLE);
            mRootView.getVerifyCodeTextView().setVisibility(View.GONE);
            mRootView.getVerifyCodeEditText().setVisibility(View.GONE);
            mRootView.getVerifyCodeEditText().setText("");
        }
    }

    /**
     * 切换
     */
    public void handleClickLoginType() {
        // Any value other than PASSWORD becomes PASSWORD, so the two modes alternate. updateView
        // must follow so the visible fields match the new mode.
        if (loginType == LOGIN_TYPE_PASSWORD) {
            loginType = LOGIN_TYPE_VERIFY_CODE;
        } else {
            loginType = LOGIN_TYPE_PASSWORD;
        }
        updateView();
    }

    /**
     * 判断登录按钮是否可以点击
     */
    private void checkActionLoginState() {
        // The account must be non-empty in both modes, and after that only the current mode's
        // field counts. For example, with the account filled, password mode on, the code filled
        // and the password empty, the button is disabled.
        if (mRootView.getAccountEditText() == null || mRootView.getAccountEditText().length() <= 0) {
            mRootView.getActionLoginButton().setEnabled(false);
            return;
        }
        if (loginType == LOGIN_TYPE_VERIFY_CODE) {
            if (mRootView.getVerifyCodeEditText() == null || mRootView.getVerifyCodeEditText().length() <= 0) {
                mRootView.getActionLoginButton().setEnabled(false);
            } else {
                mRootView.getActionLoginButton().setEnabled(true);
            }
        } else {
            if (mRootView.getPasswordEditText() == null || mRootView.getPasswordEditText().length() <= 0) {
                mRootView.getActionLoginButton().setEnabled(false);
            } else {
                mRootView.getActionLoginButton().setEnabled(true);
            }
        }
    }

    /**
     * 获取验证码
     */
    public void getVerifyCode() {
        // Checks run in order: network, empty account, length. Each shows its own message and
        // returns before the timer starts, so a rejected tap does not lock the code button.
        if (!NetworkUtils.hasNetWorkConnection(mRootView.getContext())) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.no_network_tip));
            return;
        }
        if (mRootView.getAccountEditText().getText() == null || mRootView.getAccountEditText().getText().length() == 0) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.account_cant_null));
            return;
        }
        String mobile = mRootView.getAccountEditText().getText().toString().trim();
        // Only the trimmed length is checked: 11 characters pass, 10 or 12 are rejected, and the
        // characters are not checked to be digits.
        if (mobile.length() != 11) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.input_phone_error_notice));
            return;
        }
        // The countdown starts before the request and does not depend on its outcome. It runs
        // 60000 ms with a tick every 1000 ms, and the code button stays disabled until onFinish
        // turns it back on.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mRootView.getVerifyCodeTextView().setEnabled(false);
                // Seconds shown come from integer division, so 45300 ms remaining shows 45.
                mRootView.getVerifyCodeTextView().setText(mRootView.getContext().getString(R.string.get_verify_code_second, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mRootView.getVerifyCodeTextView().setEnabled(true);
                mRootView.getVerifyCodeTextView().setText(mRootView.getContext().getString(R.string.get_verify_code));
            }
        }.start();
        // 获取验证码
        RequestVerifyCodeInfo requestVerifyCodeInfo = new RequestVerifyCodeInfo();
        requestVerifyCodeInfo.setMobile(mobile);
        requestVerifyCodeInfo.setOpType(RequestVerifyCodeInfo.LOGIN_OR_REGISTER);
        // hideLoading runs in onNext and again in onComplete on success, so the view must accept
        // repeated calls.
        mRootView.showLoading();
        mModel.getVerifyCode(requestVerifyCodeInfo)
                .subscribe(new ErrorHandleSubscriber<HttpResult<Object>>(mErrorHandler) {

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError lets ErrorHandleSubscriber pass the error to mErrorHandler
                        // before the loading indicator is hidden.
                        super.onError(e);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(HttpResult<Object> model) {
                        // The response body is not inspected here; a non-success code only hides
                        // the indicator.
                        mRootView.hideLoading();
                    }
                });
    }
    /**
     * 登录
     */
    public void handleLogin() {
        // Dispatches on the same loginType that checkActionLoginState and updateView use, so the
        // request matches the field the user sees.
        if(loginType==LOGIN_TYPE_VERIFY_CODE){
            loginByVerifyCode();
        } else {
            loginUser();
        }
    }

    /**
     * 验证码登录
     */
    private void loginByVerifyCode() {
        if (mRootView.getAccountEditText().getText() == null || mRootView.getAccountEditText().getText().length() == 0) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.account_cant_null));
            return;
        }
        String userName = mRootView.getAccountEditText().getText().toString().trim();
        // Same 11-character rule as getVerifyCode. The code is only checked for being non-empty,
        // then trimmed and sent.
        if (userName.length() != 11) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.input_phone_error_notice));
            return;
        }
        if (mRootView.getVerifyCodeEditText().getText() == null || mRootView.getVerifyCodeEditText().getText().length() == 0) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.plz_write_correct_verify_code));
            return;
        }
        String smsCode = mRootView.getVerifyCodeEditText().getText().toString().trim();
        mRootView.showLoading(ResourceUtils.getString(mApplication, R.string.logining));
        RequestVerifyCodeLoginInfo requestVerifyCodeLoginInfo = new RequestVerifyCodeLoginInfo();
        requestVerifyCodeLoginInfo.setMobile(userName);
        requestVerifyCodeLoginInfo.setSmsCode(smsCode);
        // Device brand, model, app device type and the id from ActivityUtil.getUUID go with the
        // credentials in both login requests.
        requestVerifyCodeLoginInfo.setDeviceBrand(ContactUtils.getDeviceBrand());
        requestVerifyCodeLoginInfo.setDeviceDesc(ContactUtils.getSystemModel());
        requestVerifyCodeLoginInfo.setDeviceType(Constant.APP_DEVICE_TYPE);
        requestVerifyCodeLoginInfo.setImei(ActivityUtil.getUUID(mRootView.getContext()));
        this.mModel.loginByVerifyCode(requestVerifyCodeLoginInfo)
                .subscribe(new ErrorHandleSubscriber<HttpResult<ResponseLoginInfo>>(mErrorHandler) {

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
                    public void onNext(HttpResult<ResponseLoginInfo> responseLoginInfo) {
                        // Loading is hidden before the result is checked. A code other than
                        // RESPONSE_SUCCESS_CODE ends here with no message from this class.
                        mRootView.hideLoading();
                        if (responseLoginInfo.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                            // Assumes getData() is non-null whenever the success code comes back,
                            // since toString is called on it.
                            KLog.i(0, 11, TAG, new Object[]{"登录结果：" + responseLoginInfo.getData().toString()});
                            // In code login the success event is posted before navigation;
                            // password login does the reverse.
                            LoginEventBus.postAuthCodeLoginSuccessEvent(mRootView.getContext());
                            mRootView.intentMainActivity(responseLoginInfo.getData());
                        }
                    }
                });


    }

    /**
     * 账号密码登录
     */
    private void loginUser() {
        if (mRootView.getAccountEditText().getText() == null || mRootView.getAccountEditText().getText().length() == 0) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.account_cant_null));
            return;
        }
        String userName = mRootView.getAccountEditText().getText().toString().trim();
        if (userName.length() != 11) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.input_phone_error_notice));
            return;
        }
        if (mRootView.getPasswordEditText().getText() == null || mRootView.getPasswordEditText().getText().length() == 0) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.plz_write_correct_pass));
            return;
        }
        String password = mRootView.getPasswordEditText().getText().toString().trim();
        String smsCode = mRootView.getVerifyCodeEditText().getText() != null && mRootView.getVerifyCodeEditText().getText().length() != 0 ? "" :
                mRootView.getVerifyCodeEditText().getText().toString().trim();
        mRootView.showLoading(ResourceUtils.getString(mApplication, R.string.logining));
        RequestUserLoginInfo loginInfo = new RequestUserLoginInfo();
        loginInfo.setLoginName(userName);
        // The typed password is not sent as is: it is passed through HmacSigner.encrypt together
        // with the account number.
        loginInfo.setPassword(HmacSigner.encrypt(userName, password));
        loginInfo.setSmsCode(smsCode);
        loginInfo.setDeviceBrand(ContactUtils.getDeviceBrand());
        loginInfo.setDeviceDesc(ContactUtils.getSystemModel());
        loginInfo.setDeviceType(Constant.APP_DEVICE_TYPE);
        loginInfo.setImei(ActivityUtil.getUUID(mRootView.getContext()));
        this.mModel.loginUser(loginInfo)
                .subscribe(new ErrorHandleSubscriber<HttpResult<ResponseLoginInfo>>(mErrorHandler) {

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
                    public void onNext(HttpResult<ResponseLoginInfo> responseLoginInfo) {
                        // Unlike code login, loading is hidden here after navigation; on error,
                        // onError hides it instead.
                        if (responseLoginInfo.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                            KLog.i(0, 11, TAG, new Object[]{"账号登录结果：" + responseLoginInfo.getData().toString()});
                            mRootView.intentMainActivity(responseLoginInfo.getData());
                            LoginEventBus.postPassWordLoginSuccessEvent(mRootView.getContext());
                        }
                        mRootView.hideLoading();
                    }
                });
    }

    /***
     * 转换登录数据为Json字符串
     */
    public String coverUserInfoDataToString(ResponseLoginInfo responseLoginInfo) {
        // A null response gives an empty string rather than the text "null" that Gson would
        // produce.
        if (responseLoginInfo == null) {
            return "";
        }
        return mGson.toJson(responseLoginInfo);
    }

    /**
     * 验证码登录
     */
    @Deprecated
    private void loginVerifyCode() {
        // Repeats loginByVerifyCode's checks and request field for field, but sends the request
        // through mModel.loginVerifyCode.
        if (mRootView.getAccountEditText().getText() == null || mRootView.getAccountEditText().getText().length() == 0) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.account_cant_null));
            return;
        }
        String userName = mRootView.getAccountEditText().getText().toString().trim();
        if (userName.length() != 11) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.input_phone_error_notice));
            return;
        }
        if (mRootView.getVerifyCodeEditText().getText() == null || mRootView.getVerifyCodeEditText().getText().length() == 0) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.plz_write_correct_verify_code));
            return;
        }
        String smsCode = mRootView.getVerifyCodeEditText().getText().toString().trim();
        mRootView.showLoading(ResourceUtils.getString(mApplication, R.string.logining));
        RequestVerifyCodeLoginInfo requestVerifyCodeLoginInfo = new RequestVerifyCodeLoginInfo();
        requestVerifyCodeLoginInfo.setMobile(userName);
        requestVerifyCodeLoginInfo.setSmsCode(smsCode);
        requestVerifyCodeLoginInfo.setDeviceBrand(ContactUtils.getDeviceBrand());
        requestVerifyCodeLoginInfo.setDeviceDesc(ContactUtils.getSystemModel());
        requestVerifyCodeLoginInfo.setDeviceType(Constant.APP_DEVICE_TYPE);
        requestVerifyCodeLoginInfo.setImei(ActivityUtil.getUUID(mRootView.getContext()));
        this.mModel.loginVerifyCode(requestVerifyCodeLoginInfo)
                .subscribe(new ErrorHandleSubscriber<HttpResult<ResponseLoginInfo>>(mErrorHandler) {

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
                    public void onNext(HttpResult<ResponseLoginInfo> responseLoginInfo) {
                        mRootView.hideLoading();
                        if (responseLoginInfo.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                            KLog.i(0, 11, TAG, new Object[]{"登录结果：" + responseLoginInfo.getData().toString()});
                            LoginEventBus.postAuthCodeLoginSuccessEvent(mRootView.getContext());
                            mRootView.intentMainActivity(responseLoginInfo.getData());
                        }
                    }
                });


    }

    @Override
    public void onDestroy() {
        // Cancelling stops later onTick and onFinish calls, which would otherwise keep touching
        // the view's code button after destroy; nulling lets a later check see that no timer runs.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 请求账户接口，结果不做处理
     */
    public void busAccount() {
        // onNext is empty, but errors still reach mErrorHandler through ErrorHandleSubscriber's
        // own onError.
        this.mModel.busAccount()
                .subscribe(new ErrorHandleSubscriber<HttpResult<Object>>(mErrorHandler) {

                    @Override
                    public void onNext(HttpResult<Object> responseLoginInfo) {

                    }
                });
    }
}
