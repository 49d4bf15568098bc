/*
 * Runs a carrier one-key phone login through the JVerification SDK and falls back to the regular
 * LoginActivity when that path is unavailable or fails before the auth page. Callers take the
 * shared instance, may chain setMessage and setRequestCode, then call preLogin. A successful
 * pre-fetch leads to setUIConfig, then loginAuth, then JPushLogin with the SDK token, then
 * loginSuccess. The static instance, context, message, requestCode and loadingDialog are shared
 * across these async callbacks. Several end points set instance back to null, so the next
 * getInstance builds a fresh helper bound to a new context.
 */
package unnamed;


import com.fenvedor.hzd.utils.logUtil.KLog;
import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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
import com.google.gson.GsonBuilder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.http.factory.CustomGsonConverterFactory;
import com.fenvedor.hzd.event.CommonEventBusEvent;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestJPushLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseJPushLoginInfo;
import com.fenvedor.hzd.mvp.ui.activity.BaseWebActivity;
import com.fenvedor.hzd.mvp.ui.activity.LoginActivity;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class OneKeyLoginHelper {

    /**
     * Volatile for the double-checked locking in getInstance; SDK callbacks set it back to null so
     * a later call can bind a new context.
     */
    public static volatile OneKeyLoginHelper instance = null;
    /**
     * Optional web path: when non-empty it is passed to LoginActivity on fallback, and after login
     * it is appended to a base URL to open a web page.
     */
    public String message;
    /**
     * Zero means LoginActivity is started plainly; any other value starts it for result with this
     * code, which needs context to be an Activity.
     */
    public int requestCode;
    /**
     * Captured once at construction and cast to Activity in jumpToLogin and loginSuccess, so it
     * must be an Activity for those paths.
     */
    public Context context;
    /**
     * The single loading dialog being tracked; showLoadingDialog replaces it and
     * dismissLoadingDialog hides it.
     */
    public AlertDialog loadingDialog;

    public OneKeyLoginHelper(Context context) {
        this.context = context;
    }

    /**
     * 登录result
     */
    private void JPushLogin(String token) {
        // Builds the server login request from device details, the location area code and the
        // carrier token from loginAuth, then posts it asynchronously; only a response carrying
        // data reaches loginSuccess.
        RequestJPushLoginInfo jPushLoginInfo = new RequestJPushLoginInfo();
        jPushLoginInfo.setDevice_brand(ContactUtils.getDeviceBrand());
        jPushLoginInfo.setDevice_desc(ContactUtils.getSystemModel());
        jPushLoginInfo.setDevice_type(Constant.APP_DEVICE_TYPE);
        jPushLoginInfo.setImei(ActivityUtil.getUUID(context));
        jPushLoginInfo.setRegister_area_code(LocationHolder.INSTANCE.getLocationAdCode());
        jPushLoginInfo.setLogin_token(token);
        //此处登录进行
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://app.example:5002/api/uc/")
                .addConverterFactory(CustomGsonConverterFactory.create(buildGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(RxSchedulers.ioThread()))
                .build();
        // The service comes from a Retrofit built for this single request against the uc base
        // path, using the lenient Gson from buildGson.
        HzdApiService hzdApiService = retrofit.create(HzdApiService.class);
        Call<ResponseJPushLoginInfo> call = hzdApiService.JPushLogin(jPushLoginInfo);
        // enqueue sends the request off the calling thread and reports the outcome through
        // onResponse or onFailure.
        call.enqueue(new retrofit2.Callback<ResponseJPushLoginInfo>() {
            @Override
            public void onResponse(@NotNull Call<ResponseJPushLoginInfo> call, @NotNull Response<ResponseJPushLoginInfo> response) {
                // Only a body with data continues. A null body or data, as for a non-2xx status or
                // a rejected token, ends the flow with nothing shown and the auth page left open.
                if (response.body() != null && response.body().getData() != null) {
                    KLog.i(0, 11, this.getClass().getSimpleName(), new Object[]{response.body().toString()});
                    // Copies each field of the response data into the ResponseLoginInfo shape that
                    // loginSuccess stores as the session.
                    ResponseLoginInfo responseLoginInfo = new ResponseLoginInfo();
                    responseLoginInfo.setAccessToken(response.body().getData().getAccess_token());
                    responseLoginInfo.setExpiresTime(response.body().getData().getExpires_time());
                    responseLoginInfo.setHeadImg(response.body().getData().getHead_img());
                    responseLoginInfo.setMacAlgorithm(response.body().getData().getMac_algorithm());
                    responseLoginInfo.setMacKey(response.body().getData().getMac_key());
                    responseLoginInfo.setNickName(response.body().getData().getNick_name());
                    responseLoginInfo.setRealName(response.body().getData().getReal_name());
                    responseLoginInfo.setRefreshToken(response.body().getData().getRefresh_token());
                    responseLoginInfo.setServerTime(response.body().getData().getServer_time());
                    responseLoginInfo.setUserId(response.body().getData().getUser_id());
                    responseLoginInfo.setUserName(response.body().getData().getUser_name());
                    loginSuccess(responseLoginInfo);
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseJPushLoginInfo> call, Throwable t) {
                // dismissLoginAuthActivity is not reached from here, so instance is not reset; a
                // toast appears only when the throwable has a non-empty message.
                KLog.i(0, 11, this.getClass().getSimpleName(), new Object[]{call.toString()});
                if (t.getMessage() != null && t.getMessage().length() > 0) {
                    ToastUtils.showToast(context, t.getMessage());
                }
            }
        });

    }
    /**
     * Gson for both Retrofit clients: dates as yyyy-MM-dd HH:mm:ss, lenient parsing, nulls written
     * out, complex map keys serialized, plus LenientTypeAdapterFactory.
     */
    private Gson buildGson() {
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .setLenient()
                .serializeNulls()
                .enableComplexMapKeySerialization()
                .registerTypeAdapterFactory(new LenientTypeAdapterFactory())
                .create();
    }

    private void dismissLoadingDialog() {
        // Does nothing when no dialog was created or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 128 dp at density 2.75 gives
     * 352.5 and returns 352, and 363 dp gives 998.75 and returns 998. If reading the display
     * metrics throws, the dp value is returned truncated as pixels.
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

    /**
     * Only the first call's context is kept. Later calls return the existing helper and ignore
     * their context until instance is reset to null. LoginEvents.postJPushLoginEvent runs on every
     * call, whether or not a new helper was made.
     */
    public static OneKeyLoginHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (OneKeyLoginHelper.class) {
                if (instance == null) {
                    instance = new OneKeyLoginHelper(context);
                }
            }
        }
        LoginEvents.postJPushLoginEvent(context);
        return instance;
    }

    /**
     * Falls back to LoginActivity before showing the loading dialog when verification is
     * unavailable; otherwise it requests a token with a 5000 ms timeout and only logs the result.
     */
    private void getToken() {
        if (!JVerificationInterface.checkVerifyEnable(context)) {
            KLog.i(0, 11, OneKeyLoginHelper.class.getSimpleName(), new Object[]{"[2016]," + "msg = 当前网络环境不支持认证"});
            jumpToLogin();
            return;
        }
        showLoadingDialog();
        JVerificationInterface.getToken(context, 5000, new VerifyListener() {
            @Override
            public void onResult(final int code, final String content, final String operator) {
                KLog.i(0, 11, this.getClass().getSimpleName(), new Object[]{"code=" + code + " ,operator=" + operator});
            }
        });
    }

    /**
     * With a nonzero requestCode it uses startActivityForResult on the context cast to Activity
     * and does not pass message. With zero it starts normally and adds the web URL and flag extras
     * only when message is non-empty.
     */
    private void jumpToLogin() {
        if (requestCode != 0) {
            Intent intent = new Intent(context, LoginActivity.class);
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            if (!TextUtils.isEmpty(message)) {
                intent.putExtra("intent_web_url", message);
                intent.putExtra("intent_type_jpush", true);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Falls back only when verification is unavailable and the SDK also reports init success; if
     * init has not succeeded, the code goes on to loginAuth.
     */
    private void loginAuth() {
        if (!JVerificationInterface.checkVerifyEnable(context)) {
            if (JVerificationInterface.isInitSuccess()) {
                KLog.i(0, 11, OneKeyLoginHelper.class.getSimpleName(), new Object[]{"[2016]," + "msg = 当前网络环境不支持认证"});
                jumpToLogin();
                instance = null;
                return;
            }
        }
        // With autoFinish off, the auth page stays open after a result; loginSuccess closes it
        // through dismissLoginAuthActivity.
        LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(false);       //设置登录完成后是否自动关闭授权页
        settings.setTimeout(15 * 1000);      //设置超时时间，单位毫秒
        AuthPageEventListener listener = new AuthPageEventListener() {
            @Override
            public void onEvent(int i, String s) {
                // Event 7 shows a toast asking the user to tick the terms checkbox; every event is
                // logged.
                if (i == 7) {
                    ToastUtils.showToast(context, "请勾选同意服务条款!");
                }
                KLog.i(0, 11, this.getClass().getSimpleName(), new Object[]{"[onEvent]. [" + i + "]message=" + s});
            }
        };
        settings.setAuthPageEventListener(listener);
        JVerificationInterface.loginAuth(context, settings, new VerifyListener() {
            @Override
            public void onResult(final int code, final String token, final String operator) {
                KLog.i(0, 11, this.getClass().getSimpleName(), new Object[]{"[onResult]. " + "code=" + code + " ,operator=" + operator});
                // Code 6000 carries the login token in the second argument and hands it to
                // JPushLogin. 6002 only resets instance. Any other code shows a failure toast and
                // leaves instance set.
                if (code == 6000) {
                    KLog.i(0, 11, this.getClass().getSimpleName(), new Object[]{"code=" + code + " ,operator=" + operator});
                    JPushLogin(token);
                } else if (code == 6002) {
                    KLog.i(0, 11, this.getClass().getSimpleName(), new Object[]{"code=" + code + ", message=" + token});
                    instance = null;
                } else {
                    KLog.i(0, 11, this.getClass().getSimpleName(), new Object[]{"code=" + code + ", message=" + token});
                    ToastUtils.showToast(context, "一键登录失败!");
                }
            }
        });
    }

    private void loginBusAccount() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://app.example:5002/api/bs/")
                .addConverterFactory(CustomGsonConverterFactory.create(buildGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(RxSchedulers.ioThread()))
                .build();
        HzdApiService hzdApiService = retrofit.create(HzdApiService.class);
        Call<HttpResult<Object>> call = hzdApiService.JPushBusAccount();
        call.enqueue(new Callback<HttpResult<Object>>() {
            @Override
            public void onResponse(@NotNull Call<HttpResult<Object>> call, @NotNull Response<HttpResult<Object>> response) {
            }

            @Override
            public void onFailure(@NotNull Call<HttpResult<Object>> call, Throwable t) {
            }
        });
    }

    private void loginSuccess(ResponseLoginInfo body) {
        // The UUID is set first so both the stored session and the JSON posted below include it.
        body.setAppUUID(ActivityUtil.getUUID(context));
        UserSession.setUserBean(context, body);
        // Fire-and-forget request whose result is not read; the flow continues at once.
        loginBusAccount();
        Gson gson = new Gson();
        // Broadcasts event 10068 with the full login data serialized as JSON.
        EventBusHelper.getInstance().post(new CommonEventBusEvent<>(10068, gson.toJson(body)));
        if (!TextUtils.isEmpty(message)) {
            Intent intent = new Intent(context, BaseWebActivity.class);
            // A non-empty test_h5 preference replaces the configured web base URL. With message
            // "a/b", an empty preference gives WEB_BASE_INDEX_URL + "a/b", and a preference "x/"
            // gives "x/a/b".
            String testH5 = ((String) SpUtil.getParam(context, "test_h5", ""));
            String testUrl = TextUtils.isEmpty(testH5) ? (Constant.WEB_BASE_INDEX_URL + message) : (testH5 + message);
            intent.putExtra("intent_web_url", testUrl);
            context.startActivity(intent);
        }
        ((Activity) context).setResult(Activity.RESULT_OK);
        // AppNavigator is notified and the auth page is dismissed; its dismiss callback then sets
        // instance to null.
        AppNavigator.loginSuccessEvent();
        dismissLoginAuthActivity();
    }

    /**
     * Builds the auth-page look, including a custom link that opens LoginActivity. It registers
     * the config with setCustomUIWithConfig before calling loginAuth, so the config is in place
     * when the page opens.
     */
    private void setUIConfig() {//定制界面
        //自定义控件：其他号码登录/注册
        TextView otherLogin = new TextView(context);
        otherLogin.setText("其他号码登录/注册");
        otherLogin.setTextColor(context.getResources().getColor(R.color.colorOtherLogin));
        otherLogin.setTextSize(14);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Left and top margins are converted from dp, so the link keeps the same 128 dp and 363 dp
        // offsets on any screen density.
        layoutParams.setMargins(dp2Pix(context, 128), dp2Pix(context, 363), 0, 0);
        otherLogin.setLayoutParams(layoutParams);
        JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()
                /*授权页全局配置*/
                .setStatusBarColorWithNav(true)
                .setNavColor(context.getResources().getColor(R.color.colorActivityBg))
                .setNavText("欢迎来到示例应用")
                .setNavTextColor(context.getResources().getColor(R.color.colorBlack))
                .setNavTextBold(true)
                .setNavTextSize(16)
                .setNavReturnImgPath("icon_black_close")
                .setNavReturnBtnWidth(15)
                .setNavReturnBtnHeight(15)
                .setNavReturnBtnOffsetX(15)
                .setNavTransparent(false)
                .setLogoImgPath("icon")
                .setLogoWidth(120)
                .setLogoHeight(120)
                .setLogoHidden(false)

                .setNumberColor(context.getResources().getColor(R.color.colorBlack))
                .setNumberSize(21)
                .setNumberTextBold(true)

                .setLogBtnText("同意协议并一键登录")
                .setLogBtnImgPath("jpush_login_bg")
                .setLogBtnTextColor(context.getResources().getColor(R.color.colorActivityBg))
                .setLogBtnTextSize(16)
                .setLogBtnHeight(66)
                .setLogBtnWidth(353)

                .setAppPrivacyColor(context.getResources().getColor(R.color.colorAccent), context.getResources().getColor(R.color.colorOtherLogin))

                .setLogoOffsetY(100)
                //本机手机号掩码坐标
                .setNumFieldOffsetY(255)
                //登录按钮坐标
                .setLogBtnOffsetY(290)
                .setNavTransparent(false)
                .setSloganHidden(false)
                .setSloganBottomOffsetY(63)
                .setSloganTextSize(11)
                .setPrivacyState(true)
                .setPrivacyTextSize(11)
                .setPrivacyTextCenterGravity(true)
                .setPrivacyNavColor(context.getResources().getColor(R.color.colorOtherLogin))
                .setPrivacyNavTitleTextColor(context.getResources().getColor(R.color.colorActivityBg))
                .setPrivacyNavTitleTextSize(16)
                .setPrivacyOffsetY(30)
                .setPrivacyStatusBarColorWithNav(true)
                .addCustomView(otherLogin, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        //自定义控件的点击回调，跳转到普通登录页
                        jumpToLogin();
                    }
                }).build();
        JVerificationInterface.setCustomUIWithConfig(uiConfig);
        loginAuth();
    }

    private void showLoadingDialog() {
        // Any earlier dialog is dismissed first so only one is tracked in loadingDialog.
        dismissLoadingDialog();
        // 将loading style 设置为dialog
        loadingDialog = new AlertDialog.Builder(AppManager.getAppManager().getCurrentActivity()).create();
        // The dialog is built on AppManager's current activity, not on context; a plain
        // ColorDrawable replaces the default window background.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        loadingDialog.setCancelable(false);
        // Returning true consumes Back and Search. Together with setCancelable(false) and no
        // outside-touch cancel, the user cannot close the dialog, and it stays until
        // dismissLoadingDialog.
        loadingDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK);
        loadingDialog.show();
        // setContentView runs after show so the progress layout replaces the content AlertDialog
        // installs when it is first shown.
        loadingDialog.setContentView(R.layout.loading_progress_layout);
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * instance is reset only inside the SDK callback, so it stays set until that callback runs.
     */
    public void dismissLoginAuthActivity() {
        JVerificationInterface.dismissLoginAuthActivity(true, new RequestCallback<String>() {
            @Override
            public void onResult(int code, String content) {
                KLog.i(0, 11, this.getClass().getSimpleName(), new Object[]{"[dismissLoginAuthActivity] code = " + code +
                        " desc = " + content});
                instance = null;
            }
        });
    }

    /**
     * 预取号，成功后拉起一键登录授权页，否则跳转到普通登录页
     */
    public void preLogin() {
        // When verification is unavailable it falls back to LoginActivity and resets instance at
        // once. Otherwise it shows the loading dialog, which the callback dismisses whatever the
        // code.
        if (!JVerificationInterface.checkVerifyEnable(context)) {
            KLog.i(0, 11, OneKeyLoginHelper.class.getSimpleName(), new Object[]{"[2016]," + "msg = 当前网络环境不支持认证"});
            jumpToLogin();
            instance = null;
            return;
        }
        showLoadingDialog();
        JVerificationInterface.preLogin(context, 5000, new PreLoginListener() {
            @Override
            public void onResult(final int code, final String content) {
                KLog.i(0, 11, this.getClass().getSimpleName(), new Object[]{"code=" + code + ", token=" + content});
                dismissLoadingDialog();
                // Only 7000 moves on to the custom auth page; any other code opens LoginActivity
                // and resets instance.
                if (code == 7000) {
                    setUIConfig();
                } else {
                    jumpToLogin();
                    instance = null;
                }
            }
        });
    }

    /**
     * Returns this so it can be chained before preLogin; jumpToLogin and loginSuccess read the
     * value later.
     */
    public OneKeyLoginHelper setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Returns this for chaining; a nonzero value switches jumpToLogin to startActivityForResult.
     */
    public OneKeyLoginHelper setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
