/*
 * Runs a one-tap phone-number login through the JVerification SDK and falls back to the app's
 * LoginActivity whenever that path cannot go on. preLogin is the entry point: it checks that the
 * network supports verification, shows a blocking loading dialog and pre-logs in. On code 7000 it
 * builds the auth page in setUIConfig, which then calls loginAuth. A 6000 result sends the SDK
 * token to the server in sendLoginToken. A response with data goes to loginSuccess, which stores
 * the credentials, posts an event-bus message, may open a web page and closes the auth page; any
 * other outcome goes through loginFailed back to LoginActivity. requestCode and message must be
 * set through the chained setters before preLogin, and the shared static instance is cleared when
 * the auth page closes or on a 6002 result.
 */
package com.fenvedor.hzd.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.event.CommonEventBusEvent;
import com.fenvedor.hzd.frame.integration.EventBusManager;
import com.fenvedor.hzd.mvp.model.api.service.CommonService;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestJPushLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseJPushLoginInfo;
import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.fenvedor.hzd.mvp.ui.activity.BaseWebActivity;
import com.fenvedor.hzd.mvp.ui.activity.LoginActivity;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.fenvedor.hzd.utils.phoneUtil.PhoneUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class JPushLoginUtil {
    /**
     * Must be an Activity whenever jumpToLogin runs with a nonzero requestCode, or whenever
     * loginSuccess runs, because both cast it to Activity.
     */
    private Context mContext;
    /**
     * 0, the default, starts LoginActivity with startActivity; any other value starts it with
     * startActivityForResult.
     */
    private int requestCode;
    /**
     * After success it is appended to the web base URL, and when requestCode is 0 it is passed to
     * LoginActivity; null or empty skips both.
     */
    private String message;
    /**
     * preLogin resets it to false and loginSuccess sets it to true; while it is true, loginAuth
     * results other than 6000 and 6002 show no failure dialog.
     */
    private boolean isSuccess = false;

    /**
     * Kept in a field so that its own positive-button listener can dismiss it.
     */
    AlertDialogUtil myDialog;
    /**
     * volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private volatile static JPushLoginUtil uniqueInstance;

    public JPushLoginUtil(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The cached instance is reused only for the same Context object, compared by reference; any
     * other Context replaces it, dropping requestCode, message and isSuccess. Example: calls with
     * A, then B, then A again create three instances.
     */
    public static JPushLoginUtil getInstance(Context mContext) {
        if (uniqueInstance == null || uniqueInstance.mContext != mContext) {
            synchronized (JPushLoginUtil.class) {
                // Checked again inside the lock so that two threads racing past the first check do
                // not both build an instance.
                if (uniqueInstance == null || uniqueInstance.mContext != mContext) {
                    uniqueInstance = new JPushLoginUtil(mContext);
                }
            }
        }
        return uniqueInstance;
    }

    /**
     * Both setters return this for chaining, and their values are read only later, in jumpToLogin
     * and loginSuccess.
     */
    public JPushLoginUtil setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public JPushLoginUtil setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Falls back to LoginActivity when the network does not support verification; otherwise it
     * shows the loading dialog, requests a token with a 5000 ms timeout and only logs the code and
     * operator.
     */
    private void getToken() {
        // 判断当前网络环境是否支持认证
        if (!JVerificationInterface.checkVerifyEnable(mContext)) {
            KLog.i(1, 11, this.getClass().getSimpleName(), "[2016],msg = 当前网络环境不支持认证");
            jumpToLogin();
            return;
        }
        showLoadingDialog();
        JVerificationInterface.getToken(mContext, 5000, new VerifyListener() {
            @Override
            public void onResult(int code, String token, String operator) {

                KLog.i(1, 11, this.getClass().getSimpleName(), "code=" + code + " ,operator=" + operator);
            }
        });
    }

    public void preLogin() {
        // 判断当前网络环境是否支持认证
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(mContext);
        // Reset before anything else, so that a success from an earlier run does not hide the
        // failure dialog in this one.
        isSuccess = false;
        if (!verifyEnable) {
            KLog.i(1, 11, this.getClass().getSimpleName(), "[2016],msg = 当前网络环境不支持认证");
            jumpToLogin();
            return;
        }
        // The dialog swallows back and search key presses, so it stays up until the pre-login
        // callback dismisses it.
        showLoadingDialog();
        // 预登录，如果成功，则可以直接调用loginAuth。失败的话，建议跳转到其他登录页面。
        JVerificationInterface.preLogin(mContext, 5000, new PreLoginListener() {
            @Override
            public void onResult(int code, String content) {
                KLog.i(1, 11, this.getClass().getSimpleName(), "code=" + code + ", token=" + content);
                // Dismissed before either branch, so the dialog never stays over the auth page or
                // over LoginActivity.
                dismissLoadingDialog();
                // Only 7000 goes on to the auth page; every other code, including a timeout
                // result, falls back to LoginActivity.
                if (code == 7000) {
                    setUIConfig();
                } else {
                    jumpToLogin();
                }
            }
        });
    }

    /**
     * Called only from setUIConfig, after the custom UI config has been applied, so the auth page
     * opens with that layout.
     */
    private void loginAuth() {
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(mContext);
        // Falls back only when verification is unavailable and SDK init succeeded; if init did not
        // succeed, loginAuth is still attempted.
        if (!verifyEnable && JVerificationInterface.isInitSuccess()) {
            KLog.i(1, 11, this.getClass().getSimpleName(), "[2016],msg = 当前网络环境不支持认证");
            jumpToLogin();
            return;
        }

        LoginSettings settings = new LoginSettings();
        // With autoFinish false the auth page stays open after a result, so the success and
        // failure paths close it explicitly through dismissLoginAuthActivity.
        settings.setAutoFinish(false);//设置登录完成后是否自动关闭授权页
        // 15 * 1000 = 15000 ms.
        settings.setTimeout(15 * 1000);//设置拉起授权页超时时间，单位ms

        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                KLog.i(1, 11, this.getClass().getSimpleName(), "[onEvent]. [" + cmd + "]message=" + msg);
            }
        });

        JVerificationInterface.loginAuth(mContext, settings, new VerifyListener() {
            @Override
            public void onResult(final int code, final String content, final String operator) {
                // On 6000, content carries the login token that the server exchanges for account
                // credentials.
                if (code == 6000) {
                    KLog.i(1, 11, this.getClass().getSimpleName(), "code=" + code + " ,operator=" + operator);
                    sendLoginToken(content);
                } else if (code == 6002) {
                    KLog.i(1, 11, this.getClass().getSimpleName(), "code=" + code + ", message=" + content);
                    // On 6002 only the static instance is cleared, so the next getInstance call
                    // builds a fresh one; no dialog is shown and there is no fallback.
                    uniqueInstance = null;
                } else {
                    KLog.i(1, 11, this.getClass().getSimpleName(), "code=" + code + ", message=" + content);
                    // For any other code, the dialog appears only if the instance is still cached
                    // and this run has not already succeeded.
                    if (uniqueInstance != null && !isSuccess) {
                        myDialog = new AlertDialogUtil(mContext).builder();
                        myDialog.setGone().setTitle(mContext.getResources().getString(R.string.dialog_notify_tile))
                                .setCancelable(true)
                                .setMsg("登录失败")
                                .setPositiveButton(mContext.getResources().getString(R.string.confirm), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        myDialog.dismiss();
                                    }
                                }).show();
                    }
                }
            }
        });


    }

    /**
     * Builds a custom text link placed by margins of 128 dp from the left and 363 dp from the top;
     * tapping it calls jumpToLogin. It then applies the whole config and opens the auth page.
     */
    private void setUIConfig() {
        TextView phoneCheckView = new TextView(mContext);
        phoneCheckView.setText("其他号码登录/注册");
        phoneCheckView.setTextColor(mContext.getResources().getColor(R.color.main_green));
        phoneCheckView.setTextSize(14);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins need pixels. Example: at density 2.0, 128 dp becomes (int)(256 + 0.5) = 256 px,
        // and 363 dp becomes (int)(726 + 0.5) = 726 px.
        lp.setMargins(dp2Pix(mContext, 128), dp2Pix(mContext, 363), 0, 0);
        phoneCheckView.setLayoutParams(lp);
        JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()
                .setStatusBarColorWithNav(true)//状态栏与导航栏颜色一致
                .setNavColor(mContext.getResources().getColor(R.color.white))//导航栏颜色
                .setNavText("欢迎来到惠知道")
                .setNavTextColor(mContext.getResources().getColor(R.color.text_select))//导航栏标题文字颜色
                .setNavTextBold(true)//导航栏标题是否加粗
                .setNavTextSize(16)//导航栏标题文字大小
                .setNavReturnImgPath("icon_black_close")//返回按钮图标
                .setNavReturnBtnWidth(15)//返回按钮width，单位dp
                .setNavReturnBtnHeight(15)//返回按钮height,单位dp
                .setNavReturnBtnOffsetX(15)//返回按钮x方向偏移，单位dp
                .setNavTransparent(false)//导航栏是否透明
                .setLogoImgPath("icon")//logo图标 drawable的图片路径
                .setLogoWidth(120)//logo宽度，单位dp
                .setLogoHeight(120)//logo高度，单位dp
                .setLogoHidden(false)//是否隐藏 logo
                .setNumberColor(mContext.getResources().getColor(R.color.text_select))//号码文字颜色
                .setNumberSize(21)//号码文字大小
                .setNumberTextBold(true)//号码是否加粗
                //登录按钮配置
                .setLogBtnText("同意协议并一键登录")//登录按钮文字
                .setLogBtnImgPath("jpush_login_bg")//登录按钮图标（xml 背景）
                .setLogBtnTextColor(mContext.getResources().getColor(R.color.white))//登录按钮字体颜色
                .setLogBtnTextSize(16)//登录按钮字号，单位 sp
                .setLogBtnHeight(66)//登录按钮高度，单位 dp
                .setLogBtnWidth(353)
                .setAppPrivacyColor(mContext.getResources().getColor(R.color.text_unselect), mContext.getResources().getColor(R.color.main_green))
                .setLogoOffsetY(100)//logo布局Y轴偏移量，单位dp
                .setNumFieldOffsetY(255)//号码栏布局Y轴偏移量，单位dp
                .setLogBtnOffsetY(290)//登录按钮布局Y轴偏移量，单位dp
                .setNavTransparent(false)//导航栏是否透明
                //标语
                .setSloganHidden(false)//是否隐藏slogan
                .setSloganBottomOffsetY(63)//slogan相对底部的Y轴偏移量
                .setSloganTextSize(11)//sp

                //隐私条款
                .setPrivacyState(true)//复选框是否默认勾选
                .setPrivacyTextSize(11)//sp
                .setPrivacyTextCenterGravity(true)//隐私条款是否居中
                .setPrivacyNavColor(mContext.getResources().getColor(R.color.main_green))//隐私条款页导航栏颜色
                .setPrivacyNavTitleTextColor(mContext.getResources().getColor(R.color.white))//隐私条款页标题文字颜色
                .setPrivacyNavTitleTextSize(16)//隐私条款页标题文字大小
                .setPrivacyOffsetY(30)//隐私条款Y轴偏移量
                .setPrivacyStatusBarColorWithNav(true)//协议页状态栏是否和导航栏一致
                //复选框
                .setPrivacyCheckboxHidden(true)//隐藏复选框
                .addCustomView(phoneCheckView, true, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        jumpToLogin();
                    }
                })
                .build();
        // Must come before loginAuth, or the page opens without this layout.
        JVerificationInterface.setCustomUIWithConfig(uiConfig);
        loginAuth();
    }


    /**
     * Adding 0.5f before the int cast rounds to the nearest pixel: 15.3 dp at density 3 gives 45.9
     * + 0.5 = 46.4, which becomes 46. If reading the density throws, the dp value is returned
     * unscaled and truncated.
     */
    private int dp2Pix(Context context, float dp) {
        float density;
        try {
            density = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dp;
        }
        return (int) (dp * density + 0.5f);
    }


    private void showLoadingDialog() {
        // Dismisses any dialog still showing before the field is overwritten, so an older dialog
        // is never left on screen without a reference.
        dismissLoadingDialog();
        alertDialog = new AlertDialog.Builder(mContext).create();
        // A plain ColorDrawable replaces the default dialog frame, leaving only the loading layout
        // visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        alertDialog.setCancelable(false);
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, android.view.KeyEvent keyEvent) {
                // Returning true consumes back and search presses; together with
                // setCancelable(false), only dismissLoadingDialog can close the dialog.
                if (i == KeyEvent.KEYCODE_SEARCH || i == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        alertDialog.show();
        // Set after show() because an AlertDialog installs its own content when first shown, which
        // would replace a view set earlier.
        alertDialog.setContentView(R.layout.loading_alert);
        alertDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Null until the first showLoadingDialog call; each later call replaces it.
     */
    private AlertDialog alertDialog;

    private void dismissLoadingDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    /**
     * With a nonzero requestCode, LoginActivity is started for a result and message is not passed
     * on; with 0, message goes in the "intent_web_url" extra when it is non-empty.
     */
    private void jumpToLogin() {
        if (requestCode != 0) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            ((Activity) mContext).startActivityForResult(intent, requestCode);
        } else {
            Intent intent = new Intent(mContext, LoginActivity.class);
            if (!TextUtils.isEmpty(message)) {
                intent.putExtra("intent_web_url", message);
            }
            mContext.startActivity(intent);
        }
    }


    /**
     * 关闭一键登录授权页
     */

    private void dismissLoginAuthActivity() {
        // The static instance is cleared only in this callback, once the SDK reports back, so
        // getInstance builds a new one afterwards.
        JVerificationInterface.dismissLoginAuthActivity(true, new RequestCallback<String>() {
            @Override
            public void onResult(int code, String content) {
                KLog.i(1, 11, this.getClass().getSimpleName(), "[dismissLoginAuthActivity] code = " + code + " desc = " + content);
                JPushLoginUtil.uniqueInstance = null;
            }
        });
    }


    /**
     * Builds the request from the device brand, model, device type, a UUID, the stored
     * "locationAdCode" (empty when absent) and the SDK token. A new Retrofit client is created on
     * each call.
     */
    private void sendLoginToken(String accessToken) {
        RequestJPushLoginInfo mRequestJPushLoginInfo = new RequestJPushLoginInfo();
        mRequestJPushLoginInfo.setDevice_brand(PhoneUtils.getDeviceBrand());
        mRequestJPushLoginInfo.setDevice_desc(PhoneUtils.getSystemModel());
        mRequestJPushLoginInfo.setDevice_type(Constant.APP_DEVICE_TYPE);
        mRequestJPushLoginInfo.setImei(AppCommonUtil.getUUID());
        String regionCode = (String) SharedPreferencesUtils.getParam(mContext, "locationAdCode", "");
        mRequestJPushLoginInfo.setRegister_area_code(regionCode);
        mRequestJPushLoginInfo.setLogin_token(accessToken);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://app.sample-host.example:5002/api/uc/") // 设置网络请求的Url地址
                .addConverterFactory(GsonConverterFactory.create()) // 设置数据解析器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(SmartwbApplication.getScheduler()))
                .build();
        CommonService service = retrofit.create(CommonService.class); // 创建网络请求接口的实例
        Call<ResponseJPushLoginInfo> call = service.JPushLogin(mRequestJPushLoginInfo);
        call.enqueue(new Callback<ResponseJPushLoginInfo>() {
            @Override
            public void onResponse(Call<ResponseJPushLoginInfo> call, Response<ResponseJPushLoginInfo> response) {
                // Only a body with non-null data counts as success; a non-2xx response has a null
                // body and goes to loginFailed.
                if (response.body() != null && response.body().getData() != null) {
                    KLog.i(1, 11, this.getClass().getSimpleName(), response.body().toString());
                    // Copies each field of the response data into ResponseLoginInfo, the type that
                    // loginSuccess stores and serializes.
                    ResponseLoginInfo mResponseLoginInfo = new ResponseLoginInfo();
                    mResponseLoginInfo.setAccessToken(response.body().getData().getAccess_token());
                    mResponseLoginInfo.setExpiresTime(response.body().getData().getExpires_time());
                    mResponseLoginInfo.setHeadImg(response.body().getData().getHead_img());
                    mResponseLoginInfo.setMacAlgorithm(response.body().getData().getMac_algorithm());
                    mResponseLoginInfo.setMacKey(response.body().getData().getMac_key());
                    mResponseLoginInfo.setNickName(response.body().getData().getNick_name());
                    mResponseLoginInfo.setRealName(response.body().getData().getReal_name());
                    mResponseLoginInfo.setRefreshToken(response.body().getData().getRefresh_token());
                    mResponseLoginInfo.setServerTime(response.body().getData().getServer_time());
                    mResponseLoginInfo.setUserId(response.body().getData().getUser_id());
                    mResponseLoginInfo.setUserName(response.body().getData().getUser_name());

                    loginSuccess(mResponseLoginInfo);

                } else {
                    loginFailed();
                }

            }

            @Override
            public void onFailure(Call<ResponseJPushLoginInfo> call, Throwable t) {
                KLog.i(1, 11, this.getClass().getSimpleName(), call.toString());
                // Network and conversion failures take the same fallback path as an empty
                // response.
                loginFailed();
            }
        });
    }

    /**
     * Closes the auth page first, then opens LoginActivity on top.
     */
    private void loginFailed() {
        dismissLoginAuthActivity();
        jumpToLogin();
    }

    /**
     * 登录成功回调
     */
    private void loginSuccess(ResponseLoginInfo mResponseLoginInfo) {
        // Null values are stored as "", while the static fields set below receive them unchanged
        // and may be null.
        SharedPreferencesUtils.setParam(mContext, "mobile_key", mResponseLoginInfo.getUserName() == null ? "" : mResponseLoginInfo.getUserName());
        SharedPreferencesUtils.setParam(mContext, "token_key", mResponseLoginInfo.getAccessToken() == null ? "" : mResponseLoginInfo.getAccessToken());
        SharedPreferencesUtils.setParam(mContext, "userId_key", mResponseLoginInfo.getUserId() == null ? "" : mResponseLoginInfo.getUserId());
        SmartwbApplication.mobileNumber = mResponseLoginInfo.getUserName();
        SmartwbApplication.userId = mResponseLoginInfo.getUserId();
        // Starts the business-account request without waiting; its result never affects the login
        // outcome.
        loginBusAccount();

        //同步用户信息
        Gson gson = new Gson();
        // Set before the event and the navigation, so later failure results from loginAuth no
        // longer show a dialog. After the web page step, the hosting Activity's result is set to
        // RESULT_OK, which again needs mContext to be an Activity.
        isSuccess = true;
        // Posts the whole login info as JSON under event code 10068.
        EventBusManager.getInstance().post(new CommonEventBusEvent<>(10068, gson.toJson(mResponseLoginInfo)));
        if (!TextUtils.isEmpty(message)) {
            Intent intent = new Intent(mContext, BaseWebActivity.class);
            String testWebUrl = (String) SharedPreferencesUtils.getParam(mContext, "test_h5", "");
            // The stored "test_h5" prefix wins when present. Example: with message "a/b" and no
            // "test_h5", the URL is WEB_BASE_INDEX_URL + "a/b".
            intent.putExtra("intent_web_url", TextUtils.isEmpty(testWebUrl) ? Constant.WEB_BASE_INDEX_URL + message : testWebUrl + message);
            mContext.startActivity(intent);
        }

        ((Activity) mContext).setResult(Activity.RESULT_OK);
        // Closed last; its callback clears the static instance.
        dismissLoginAuthActivity();

    }

    /**
     * Sends the business-account request to a separate base path; both callbacks are empty, so
     * success and failure are handled alike.
     */
    private void loginBusAccount() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://app.sample-host.example:5002/api/bs/") // 设置网络请求的Url地址
                .addConverterFactory(GsonConverterFactory.create()) // 设置数据解析器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(SmartwbApplication.getScheduler()))
                .build();
        CommonService service = retrofit.create(CommonService.class); // 创建网络请求接口的实例
        Call<HttpResult<Object>> call = service.JPushBusAccount();
        call.enqueue(new Callback<HttpResult<Object>>() {
            @Override
            public void onResponse(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {

            }

            @Override
            public void onFailure(Call<HttpResult<Object>> call, Throwable t) {

            }
        });
    }


}
