/*
 * Serves as the passive view of a password-reset screen: Dagger injection supplies the presenter,
 * initData asks it to set up the screen, and the back, get-code and done clicks either finish the
 * activity or call the presenter. The presenter works the screen through the getters, reading the
 * account, password and code inputs and switching the two step groups and the done button. On
 * success intentLoginActivity hands the account back to the caller as the activity result and
 * closes.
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
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerForgetPasswordComponent;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.presenter.ForgetPasswordPresenter;
import com.xw.repo.XEditText;

import unnamed.ActivityLauncher;
import unnamed.AppComponent2;
import unnamed.ForgetPasswordView;
import dagger.internal.Preconditions;
import unnamed.ToastUtils;

public class ForgetPasswordActivity extends AppBaseActivity<ForgetPasswordPresenter> implements ForgetPasswordView {

    @BindView(R.id.edit_account) public XEditText editAccount;
    @BindView(R.id.edit_password) public XEditText editPassword;
    @BindView(R.id.edit_password_again) public XEditText editPasswordAgain;
    @BindView(R.id.edit_verify_code) public XEditText editVerifyCode;
    @BindView(R.id.action_done) public Button actionDone;
    @BindView(R.id.get_verify_code) public TextView getVerifyCodeTv;
    @BindView(R.id.step_password_group) public Group stepPasswordGroup;
    @BindView(R.id.step_verify_code_group) public Group stepVerifyCodeGroup;

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        // Builds the component from the app component and this view and injects the presenter
        // field; initData and the click handler skip their presenter calls while that field is
        // null.
        DaggerForgetPasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (presenter != null) {
            // Screen setup is left to the presenter, which reaches the widgets through the getters
            // below.
            presenter.initView();
        }
    }

    /**
     * 返回、获取验证码、完成重置密码的点击事件
     */
    @OnClick({R.id.back, R.id.get_verify_code, R.id.action_done})
    public void handleOnClickEvent(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Finishing here sets no result, so the caller gets RESULT_CANCELED instead of the
                // account sent by intentLoginActivity.
                killMyself();
                break;
            case R.id.get_verify_code:
                if (presenter != null) {
                    presenter.getVerifyCode();
                }
                break;
            case R.id.action_done:
                if (presenter != null) {
                    presenter.handleResetPassword();
                }
                break;
        }
    }

    @Override
    public Button getActionDoneButton() {
        return actionDone;
    }

    @Override
    public XEditText getAccountEditText() {
        return editAccount;
    }

    @Override
    public XEditText getPasswordAgainEditText() {
        return editPasswordAgain;
    }

    @Override
    public XEditText getPasswordEditText() {
        return editPassword;
    }

    @Override
    public Group getStepPasswordGroup() {
        return stepPasswordGroup;
    }

    @Override
    public Group getStepVerifyCodeGroup() {
        return stepVerifyCodeGroup;
    }

    @Override
    public TextView getVerifyCodeTextView() {
        return getVerifyCodeTv;
    }

    @Override
    public XEditText getVerifyCodeEditText() {
        return editVerifyCode;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The loading hooks do nothing, so presenter calls to them have no visible effect on this
     * screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void intentLoginActivity(String account) {
        Intent intent = new Intent(this, LoginActivity.class);
        // The intent goes to setResult, not startActivity, so only this extra reaches the activity
        // that started this one; the key must match what that caller reads.
        intent.putExtra("intent_register_mobile_key", account);
        setResult(RESULT_OK, intent);
        this.finish();
    }

}
