/*
 * Login screen that hands its input views to a LoginPresenter through the LoginView getters and
 * reacts to the presenter's callbacks. initData reads the launch extras, picks the close icon and
 * asks the presenter to set up the view. Clicks arrive in handleOnClickEvent and go to the
 * presenter, but login is blocked until the privacy checkbox is ticked. On success
 * intentMainActivity stores the user, may open the pending web page, and closes the screen. The
 * presenter is injected in setupActivityComponent, and each presenter call is skipped while it is
 * null.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.UserInstructionsDialogActivity;
import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.di.component.DaggerLoginComponent;
import com.fenvedor.hzd.frame.base.BaseApplication;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.presenter.LoginPresenter;
import com.xw.repo.XEditText;

import unnamed.ActivityLauncher;
import unnamed.ActivityUtil;
import unnamed.AppComponent2;
import unnamed.AppNavigator;
import unnamed.KeyboardUtils;
import unnamed.LoginEventBus;
import unnamed.LoginView;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.OneKeyLoginHelper;
import dagger.internal.Preconditions;
import unnamed.SpUtil;
import unnamed.ToastUtils;
import unnamed.UserSession;

/**
 * 登录界面
 */
public class LoginActivity extends AppBaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.edit_account)
    public XEditText editAccount;//账号或手机号
    @BindView(R.id.edit_password)
    public XEditText editPassword;//密码
    @BindView(R.id.edit_verify_code)
    public XEditText editVerifyCode;//验证码
    @BindView(R.id.action_login)
    public Button actionLogin;//登录按钮
    @BindView(R.id.getVerifyCodeTv)
    public TextView getVerifyCodeTv;//获取验证码按钮
    @BindView(R.id.loginTypeTv)
    public TextView loginTypeTv;//登录方式类型View
    @BindView(R.id.loginTipsTv)
    public TextView loginTipsTv;//登录方式说明
    @BindView(R.id.privacyPolicyTv)
    public CheckBox privacyPolicyTv;//隐私策略
    @BindView(R.id.iv_close_btn)
    public ImageView ivCloseBtn;

    /**
     * Relative web path carried in by the launching intent. It is passed on to the register screen
     * and, after login, appended to a base URL to open a web page; an empty or null value means no
     * page is opened.
     */
    public String webUrl = "";//带到H5的操作
    /**
     * Whether the screen was launched from a push notification; it only decides which close icon
     * initData shows.
     */
    public boolean fromJpush = false;//是否为极光跳转

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492922;
    }

    @Nullable
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Extras are read only when present; if extras exist without "intent_web_url", getString
        // gives null, which the later TextUtils.isEmpty check treats as empty.
        if (getIntent().getExtras() != null) {
            webUrl = getIntent().getExtras().getString("intent_web_url");
            // The field's current value is the default, so a missing flag leaves it false.
            fromJpush = getIntent().getBooleanExtra("intent_type_jpush", fromJpush);
        }

        if (fromJpush) {
            ivCloseBtn.setImageResource(2131624056);
        } else {
            ivCloseBtn.setImageResource(2131624059);
        }
        if (presenter != null) {
            presenter.initView();
        }
        // 同意隐私策略
        privacyPolicyTv.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                ToastUtils.showToast(BaseApplication.getApplication(), "请勾选同意服务条款!");
            }
        });
    }

    /**
     * These getters let the presenter read and change the screen's views; they return the fields
     * filled by view binding, so the values are set only between binding and unbinding.
     */
    @NonNull
    @Override
    public XEditText getAccountEditText() {
        return editAccount;
    }

    @NonNull
    @Override
    public XEditText getPasswordEditText() {
        return editPassword;
    }

    @NonNull
    @Override
    public XEditText getVerifyCodeEditText() {
        return editVerifyCode;
    }

    @NonNull
    @Override
    public Button getActionLoginButton() {
        return actionLogin;
    }

    @NonNull
    @Override
    public TextView getVerifyCodeTextView() {
        return getVerifyCodeTv;
    }

    @NonNull
    @Override
    public TextView getLoginTypeTextView() {
        return loginTypeTv;
    }

    @NonNull
    @Override
    public TextView getLoginTipsTextView() {
        return loginTipsTv;
    }

    @NonNull
    @Override
    public CheckBox getPrivacyPolicyTextView() {
        return privacyPolicyTv;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        // Builds the component from the app component with this activity as the view, then injects
        // the presenter field.
        DaggerLoginComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    public void launchActivity(@NonNull Intent intent) {
        // Throws at once on a null intent instead of failing later inside the launcher.
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void intentRegisterActivity() {
        Intent intent = new Intent(this, RegisterActivity.class);
        // Forwards the pending web path so registration can lead to the same page.
        intent.putExtra("intent_web_url", webUrl);
        launchActivity(intent);
    }

    /**
     * 登录成功:保存用户信息,按需打开网页并关闭当前页
     */
    @Override
    public void intentMainActivity(ResponseLoginInfo userInfo) {
        // Tags the login response with a device UUID before it is stored in the session.
        userInfo.setAppUUID(ActivityUtil.getUUID(getContext()));
        UserSession.setUserBean(this, userInfo);
        if (presenter != null) {
            // Pushes the user data, serialized by the presenter, through the "setUserInfo"
            // JavaScript call.
            callJavascript("setUserInfo", presenter.coverUserInfoDataToString(userInfo), false);
        }
        if (presenter != null) {
            presenter.busAccount();
        }
        if (!TextUtils.isEmpty(webUrl)) {
            Intent intent = new Intent(this, BaseWebActivity.class);
            // A non-empty "test_h5" preference replaces the built-in base URL; with it empty and
            // webUrl "order", the page is Constant.WEB_BASE_INDEX_URL + "order".
            String testH5 = (String) SpUtil.getParam(this, "test_h5", "");
            if (TextUtils.isEmpty(testH5)) {
                intent.putExtra("intent_web_url", Constant.WEB_BASE_INDEX_URL + webUrl);
            } else {
                intent.putExtra("intent_web_url", testH5 + webUrl);
            }
            launchActivity(intent);
        }
        // RESULT_OK is set for the caller before the one-key login screen is dismissed, the
        // success event is posted and this screen finishes.
        setResult(RESULT_OK);
        OneKeyLoginHelper.getInstance(this).dismissLoginAuthActivity();
        AppNavigator.loginSuccessEvent();
        finish();
    }

    @OnClick({R.id.iv_close_btn, R.id.forgetPasswordTv, R.id.loginTypeTv, R.id.getVerifyCodeTv, R.id.action_login})
    public void handleOnClickEvent(@NonNull View v) {
        switch (v.getId()) {
            case R.id.iv_close_btn:
                finish();
                break;
            case R.id.forgetPasswordTv:
                // Request code 20014; its reply is handled in onActivityResult.
                startActivityForResult(new Intent(this, ForgetPasswordActivity.class), 20014);
                break;
            case R.id.loginTypeTv:
                if (presenter != null) presenter.handleClickLoginType();
                break;
            case R.id.getVerifyCodeTv:
                if (presenter != null) presenter.getVerifyCode();
                break;
            case R.id.action_login:
                // Login without consent shows the warning, hides the keyboard from the password
                // field and returns without calling the presenter.
                if (!privacyPolicyTv.isChecked()) {
                    ToastUtils.showToast(BaseApplication.getApplication(), "请勾选同意服务条款!");
                    KeyboardUtils.hideKeyboard(editPassword);
                    return;
                }
                KLog.i(0, 11, tag, new Object[]{"login"});
                if (presenter != null) presenter.handleLogin();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, whatever the request code, ticks the privacy checkbox, so an OK reply
        // from either the protocol screen or the forgot-password screen marks consent as given.
        if (resultCode == RESULT_OK) {
            privacyPolicyTv.setChecked(true);
        }
    }

    //查看用户指南
    @Override
    public void startProtocol() {
        // Request code 10; a RESULT_OK reply ticks the privacy checkbox in onActivityResult.
        startActivityForResult(new Intent(this, UserInstructionsDialogActivity.class), 10);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts a login-page event each time the screen comes to the foreground, carrying the
        // value from leaveTime().
        LoginEventBus.postLoginPageEvent(this, leaveTime());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
