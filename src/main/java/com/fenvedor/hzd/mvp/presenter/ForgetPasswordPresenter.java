/*
 * Runs a two-step password reset screen: first the phone number and SMS code are checked with the
 * server, then a new password is typed twice and sent. The forgetPasswordStep field holds the
 * current step. handleResetPassword dispatches on it, and updateView switches which view group is
 * visible, relabels the action button and re-checks whether the button is enabled. initView
 * registers the presenter as TextWatcher on four edit texts, so every keystroke re-runs
 * checkActionDoneState. getVerifyCode starts a 60-second countdown on the get-code button and
 * requests an SMS, and onDestroy cancels that countdown.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestCheckMobileInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestResetPasswordInfo;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVerifyCodeInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseRegisterInfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.AccountApi;
import unnamed.ForgetPasswordView;
import unnamed.HmacSigner;
import unnamed.ImageLoader2;
import unnamed.KeyboardUtils;
import unnamed.NetworkUtils;

public class ForgetPasswordPresenter extends BasePresenter<AccountApi, ForgetPasswordView> implements TextWatcher {

    /**
     * Passed to every ErrorHandleSubscriber below, so failed requests are handed to this
     * RxErrorHandler.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public AppManager mAppManager;

    /**
     * The two step values 1 and 2 are the only switch cases in handleResetPassword, updateView and
     * checkActionDoneState; any other value makes all three do nothing.
     */
    public static final int FORGET_PASSWORD_STEP_VERIFY_CODE = 1;
    public static final int FORGET_PASSWORD_STEP_SET_PASSWORD = 2;

    /**
     * Starts at the code step and is changed only by updateView.
     */
    public int forgetPasswordStep = FORGET_PASSWORD_STEP_VERIFY_CODE;

    /**
     * Kept as a field so a repeated code request or onDestroy can cancel the running countdown.
     */
    public CountDownTimer countDownTimer;

    public ForgetPasswordPresenter(AccountApi model, ForgetPasswordView rootView) {
        super(model, rootView);
    }

    /**
     * 验证码验证
     */
    private void checkVerifyCode() {
        // The emptiness check runs on the raw text and the trim comes after, so input of only
        // spaces passes here but then fails the 11-character check.
        if (mRootView.getAccountEditText().getText() == null || mRootView.getAccountEditText().getText().length() == 0) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.forget_prompt_input_phone));
            return;
        }

        String mobile = mRootView.getAccountEditText().getText().toString().trim();
        // Only the trimmed length is checked, not the characters: "138 0000 0000" has 13
        // characters and is rejected, while any 11 characters pass.
        if (mobile.length() != 11) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.forget_prompt_phone_length_error));
            return;
        }

        if (mRootView.getVerifyCodeEditText().getText() == null || mRootView.getVerifyCodeEditText().getText().length() == 0) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.forget_prompt_input_code));
            return;
        }

        // The code is only required to be non-empty; its length and content go to the server
        // unchecked.
        String code = mRootView.getVerifyCodeEditText().getText().toString().trim();
        RequestCheckMobileInfo requestCheckMobileInfo = new RequestCheckMobileInfo();
        requestCheckMobileInfo.setMobile(mobile);
        requestCheckMobileInfo.setOpType(1);
        requestCheckMobileInfo.setSmsCode(code);
        mRootView.showLoading();
        mModel.checkMobile(requestCheckMobileInfo)
                .subscribe(new ErrorHandleSubscriber<HttpResult<String>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<String> t) {
                        // Only a success code moves to the password step, and any non-empty data
                        // string is shown first; any other code leaves the screen on the code
                        // step.
                        if (t.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                            if (t.getData() != null && t.getData().length() > 0)
                                mRootView.showMessage(t.getData());
                            updateView(FORGET_PASSWORD_STEP_SET_PASSWORD);
                        }
                        // Loading is hidden on every outcome: here, in onError and in onComplete.
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The super call lets the RxErrorHandler process the failure before the
                        // spinner is hidden.
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }

                });
    }

    /**
     * 重置密码
     */
    private void resetPassword() {
        if (mRootView.getAccountEditText().getText() == null || mRootView.getAccountEditText().getText().length() == 0) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.forget_prompt_input_phone));
            return;
        }

        // The phone is validated again because step 2 still reads it from the same account field.
        String mobile = mRootView.getAccountEditText().getText().toString().trim();
        if (mobile.length() != 11) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.forget_prompt_phone_length_error));
            return;
        }

        if (mRootView.getPasswordEditText().getText() == null || mRootView.getPasswordEditText().getText().length() == 0) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.forget_prompt_input_password));
            return;
        }
        String passwordStr = mRootView.getPasswordEditText().getText().toString().trim();

        if (mRootView.getPasswordAgainEditText().getText() == null || mRootView.getPasswordAgainEditText().getText().length() == 0) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.forget_prompt_input_password));
            return;
        }
        // Both entries are trimmed before the comparison, so "abc " and "abc" count as equal.
        if (!passwordStr.equals(mRootView.getPasswordAgainEditText().getText().toString().trim())) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.forget_prompt_verify_password_error));
            return;
        }

        // The code group is hidden in step 2 but its text remains, so the code typed in step 1 is
        // sent here; an empty field sends an empty string.
        String code = "";
        if (mRootView.getVerifyCodeEditText().getText() != null && mRootView.getVerifyCodeEditText().getText().length() > 0) {
            code = mRootView.getVerifyCodeEditText().getText().toString().trim();
        }

        RequestResetPasswordInfo requestResetPasswordInfo = new RequestResetPasswordInfo();
        requestResetPasswordInfo.setMobile(mobile);
        // The password is not sent as typed; it goes through HmacSigner.encrypt with the mobile
        // number as the first argument.
        requestResetPasswordInfo.setPassword(HmacSigner.encrypt(mobile, passwordStr));
        requestResetPasswordInfo.setSmsCode(code);

        mRootView.showLoading();
        mModel.resetPassword(requestResetPasswordInfo)
                .subscribe(new ErrorHandleSubscriber<HttpResult<ResponseRegisterInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<ResponseRegisterInfo> t) {
                        if (t.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                            mRootView.showMessage(mRootView.getContext().getString(R.string.forget_tips_reset_success));
                            // Login is opened with the mobile number from the server response, not
                            // the one typed in the field.
                            String mobile = t.getData().getMobile();
                            mRootView.intentLoginActivity(mobile);
                        }
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }

                });
    }

    /**
     * Must run before user input: it attaches the watcher to all four fields and sets step 1, and
     * that step change re-checks the button, which is disabled until then.
     */
    public void initView() {
        mRootView.getActionDoneButton().setEnabled(false);
        mRootView.getAccountEditText().addTextChangedListener(this);
        mRootView.getPasswordEditText().addTextChangedListener(this);
        mRootView.getPasswordAgainEditText().addTextChangedListener(this);
        mRootView.getVerifyCodeEditText().addTextChangedListener(this);
        updateView(FORGET_PASSWORD_STEP_VERIFY_CODE);
    }

    /**
     * Checks the network first, then the phone, and only then starts the countdown, so a rejected
     * input leaves the button untouched.
     */
    public void getVerifyCode() {
        if (!NetworkUtils.hasNetWorkConnection(mRootView.getContext())) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.prompt_network_error));
            return;
        }
        if (mRootView.getAccountEditText().getText() == null || mRootView.getAccountEditText().getText().length() == 0) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.forget_prompt_input_phone));
            return;
        }

        String mobile = mRootView.getAccountEditText().getText().toString().trim();
        if (mobile.length() != 11) {
            mRootView.showMessage(mRootView.getContext().getString(R.string.forget_prompt_phone_length_error));
            return;
        }
        // Cancels any earlier countdown so two timers never write to the same button label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Runs for 60000 ms and ticks every 1000 ms. The label shows millisUntilFinished / 1000
        // with integer division, so 59500 ms shows 59.
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button is disabled on each tick and enabled again only in onFinish, so the
                // next request has to wait for the countdown.
                mRootView.getVerifyCodeTextView().setEnabled(false);
                mRootView.getVerifyCodeTextView().setText(mRootView.getContext().getString(R.string.prompt_get_verify_code_countdown, (millisUntilFinished / 1000L)));
            }

            @Override
            public void onFinish() {
                mRootView.getVerifyCodeTextView().setEnabled(true);
                mRootView.getVerifyCodeTextView().setText(mRootView.getContext().getString(R.string.prompt_get_verify_code));
            }
        }.start();
        RequestVerifyCodeInfo requestVerifyCodeInfo = new RequestVerifyCodeInfo();
        requestVerifyCodeInfo.setMobile(mobile);
        requestVerifyCodeInfo.setOpType(RequestVerifyCodeInfo.FORGET_PASSWORD);
        mRootView.showLoading();
        mModel.getVerifyCode(requestVerifyCodeInfo)
                .subscribe(new ErrorHandleSubscriber<HttpResult<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(HttpResult<Object> t) {
                        // The response body is ignored; success only hides the loading view.
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }

                });
    }

    /**
     * In step 1 the button checks the code, and in step 2 it hides the soft keyboard and then
     * submits the new password.
     */
    public void handleResetPassword() {
        switch (forgetPasswordStep) {
            case FORGET_PASSWORD_STEP_VERIFY_CODE:
                checkVerifyCode();
                break;
            case FORGET_PASSWORD_STEP_SET_PASSWORD:
                KeyboardUtils.hideSoftKeyboard(mRootView.getContext(), mRootView.getActionDoneButton());
                resetPassword();
                break;
        }
    }

    /**
     * 修改页面/步骤
     *
     * @param step
     */
    public void updateView(int step) {
        // The step is stored before the switch because checkActionDoneState reads the field, not
        // the parameter.
        forgetPasswordStep = step;
        switch (forgetPasswordStep) {
            case FORGET_PASSWORD_STEP_VERIFY_CODE:
                mRootView.getStepPasswordGroup().setVisibility(View.GONE);
                mRootView.getStepVerifyCodeGroup().setVisibility(View.VISIBLE);
                mRootView.getActionDoneButton().setText(mRootView.getContext().getString(R.string.next_step));
                checkActionDoneState();
                break;
            case FORGET_PASSWORD_STEP_SET_PASSWORD:
                mRootView.getStepVerifyCodeGroup().setVisibility(View.GONE);
                mRootView.getStepPasswordGroup().setVisibility(View.VISIBLE);
                // Puts focus in the first password field when the password group appears.
                mRootView.getPasswordEditText().requestFocus();
                mRootView.getActionDoneButton().setText(mRootView.getContext().getString(R.string.verify));
                checkActionDoneState();
                break;
        }
    }

    /**
     * The empty callbacks are required by TextWatcher; only onTextChanged does work.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Every change in any watched field re-checks the button for the current step, whichever
        // field changed.
        checkActionDoneState();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * In step 1 the phone and code fields must be non-empty, and in step 2 both password fields
     * must be non-empty. Lengths count untrimmed text, so spaces alone enable the button; full
     * validation happens in checkVerifyCode and resetPassword.
     */
    private void checkActionDoneState() {
        switch (forgetPasswordStep) {
            case FORGET_PASSWORD_STEP_VERIFY_CODE:
                if (mRootView.getAccountEditText() == null || mRootView.getAccountEditText().length() <= 0
                        || mRootView.getVerifyCodeEditText() == null || mRootView.getVerifyCodeEditText().length() <= 0) {
                    mRootView.getActionDoneButton().setEnabled(false);
                } else {
                    mRootView.getActionDoneButton().setEnabled(true);
                }
                break;
            case FORGET_PASSWORD_STEP_SET_PASSWORD:
                if (mRootView.getPasswordEditText() == null || mRootView.getPasswordEditText().length() <= 0
                        || mRootView.getPasswordAgainEditText() == null || mRootView.getPasswordAgainEditText().length() <= 0) {
                    mRootView.getActionDoneButton().setEnabled(false);
                } else {
                    mRootView.getActionDoneButton().setEnabled(true);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onTick and onFinish from touching the view after the presenter is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
