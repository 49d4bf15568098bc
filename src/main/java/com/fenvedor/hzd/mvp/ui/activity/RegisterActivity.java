/*
 * Registration screen that collects an account and a verification code, hands its widgets to the
 * injected presenter, and on success stores the session and opens the main screen. Dagger injects
 * mPresenter in setupActivityComponent. initData then reads the optional web URL extra and asks
 * the presenter to set up the form. Clicks arrive through handleOnClickEvent, and
 * intentMainActivity is the success callback that forwards webUrl to MainActivity before this
 * screen finishes.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.fenvedor.hzd.di.component.DaggerRegisterComponent;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.presenter.RegisterPresenter;
import com.xw.repo.XEditText;

import unnamed.ActivityLauncher;
import unnamed.ActivityUtil;
import unnamed.AppComponent2;
import unnamed.RegisterView;
import unnamed.OneKeyLoginHelper;
import dagger.internal.Preconditions;
import unnamed.ToastUtils;
import unnamed.UserSession;

/**
 * Registration screen; the presenter drives the form through the RegisterView getters below, and
 * every presenter call is guarded by a null check on mPresenter.
 */
public class RegisterActivity extends AppBaseActivity<RegisterPresenter> implements RegisterView {
    @BindView(R.id.edit_account)
    public XEditText editAccount;
    @BindView(R.id.edit_verify_code)
    public XEditText editVerifyCode;
    @BindView(R.id.action_register)
    public Button actionRegister;
    @BindView(R.id.get_verify_code_tv)
    public TextView getVerifyCodeTv;
    @BindView(R.id.register_tips_tv)
    public TextView registerTipsTv;
    @BindView(R.id.privacy_policy_tv)
    public TextView privacyPolicyTv;

    /**
     * Starts empty. initData replaces it from the intent_web_url extra, and it becomes null when
     * extras exist without that key. intentMainActivity forwards it unchanged to MainActivity.
     */
    public String webUrl = "";

    @Override
    public XEditText getAccountEditText() {
        return editAccount;
    }

    @Override
    public XEditText getVerifyCodeEditText() {
        return editVerifyCode;
    }

    @Override
    public TextView getVerifyCodeTextView() {
        return getVerifyCodeTv;
    }

    @Override
    public Button getActionRegisterButton() {
        return actionRegister;
    }

    @Override
    public TextView getRegisterTipsTextView() {
        return registerTipsTv;
    }

    @Override
    public TextView getPrivacyPolicyTextView() {
        return privacyPolicyTv;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Returns only the layout resource id, and the generated binding looks up its view ids in that
     * layout.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent().getExtras() != null)
            webUrl = getIntent().getExtras().getString("intent_web_url");
        if (mPresenter != null)
            mPresenter.initView();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        DaggerRegisterComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * One handler serves three ids, told apart by view id. Back finishes the screen, the code
     * label asks for a verification code, and the register button hides the soft keyboard before
     * submitting. With no presenter injected, the keyboard stays up and nothing is sent.
     */
    @OnClick({R.id.back, R.id.get_verify_code_tv, R.id.action_register})
    public void handleOnClickEvent(View view) {
        switch (view.getId()) {
            case R.id.back:
                killMyself();
                break;
            case R.id.get_verify_code_tv:
                // 获取验证码
                if (mPresenter != null)
                    mPresenter.getVerifyCode();
                break;
            case R.id.action_register:
                // 注册
                if (mPresenter != null) {
                    ActivityUtil.hideSoftKeyboard(this);
                    mPresenter.actionRegister();
                }
                break;
        }
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws NullPointerException on a null message before any toast is built.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    @Override
    public void intentMainActivity(ResponseLoginInfo info) {
        // The session is saved first. Then the device UUID is set on the same info object before
        // the presenter converts it to a string for the setUserInfo script call. busAccount
        // follows, and only after that is MainActivity started.
        UserSession.setUserBean(this, info);
        info.setAppUUID(ActivityUtil.getUUID(getContext()));
        if (mPresenter != null)
            callJavascript("setUserInfo", mPresenter.coverUserInfoDataToString(info), false);
        if (mPresenter != null)
            mPresenter.busAccount();

        // 进入首页
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("intent_web_url", webUrl);
        launchActivity(intent);

        // After MainActivity is launched, this closes the one-key login authorisation screen as
        // well as this activity.
        OneKeyLoginHelper.getInstance(this).dismissLoginAuthActivity();
        killMyself();
    }
}
