/*
 * Runs the startup screen. It closes a duplicate launcher copy, makes sure the user agreement was
 * accepted, requests location and phone-state permissions and logs in as a visitor. When the
 * countdown ends or is tapped, it goes to MainActivity, possibly on a page taken from a deep-link
 * URI. The launching intent is kept in a field so startIntent can read it later. Visitor info from
 * the presenter is kept in beanData and sent to the web page through callJavascript once both the
 * info and the page are ready, whichever comes last. Background services start on the first
 * resume.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.galnotra.widget.countdown.CountDownView;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.UserInstructionsDialogActivity;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseVisitorLoginInfo;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.di.component.DaggerSplashPageComponent;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVisitorLoginInfo;
import com.fenvedor.hzd.mvp.presenter.SplashPagePresenter;
import com.fenvedor.hzd.service.AdvertManager;
import com.fenvedor.hzd.service.BleNormalManager;
import com.fenvedor.hzd.service.BleSuperManager;
import com.umeng.umcrash.UMCrash;

import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import unnamed.ActivityLauncher;
import unnamed.ActivityUtil;
import unnamed.AppComponent2;
import unnamed.AppNavigator;
import unnamed.ContactUtils;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.PermissionCallback;
import unnamed.PermissionManager;
import dagger.internal.Preconditions;
import unnamed.SplashPageView;
import unnamed.SpUtil;
import unnamed.ToastUtils;
import unnamed.UserSession;

public class SplashPageActivity extends AppBaseActivity<SplashPagePresenter> implements SplashPageView, CancelAdapt {


    public String tag2 = SplashPageActivity.class.getSimpleName();

    @BindView(R.id.count_down_view)
    public CountDownView countDownView;

    /**
     * Stays true until user info has been pushed to the page once. onH5LoadFinished and
     * loginVisitorSuccess both check and clear it, so those two paths push only once.
     */
    public boolean userInfoInitNotSet = true;

    public Gson gson2;

    /**
     * Makes the delayed service start in onResume run only on the first resume.
     */
    public boolean firstResume = true;

    //用户协议已读
    public boolean userInstructionsRead;

    //用于深度跳转
    public Intent intent;

    //用户信息
    public ResponseVisitorLoginInfo beanData;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492952;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 初始化沉浸式
        ImmersionBar.with(this).fitsSystemWindows(true).navigationBarColor(2131100194).
                navigationBarDarkIcon(true).statusBarDarkFont(true).statusBarColor(2131100194).init();

        gson2 = new Gson();

        // If this activity is not the task root and the intent is the plain launcher MAIN intent,
        // the app is already running. This copy then finishes instead of starting a second splash
        // flow.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    KLog.i(0, 11, tag2, new Object[]{"栈中已有启动页"});
                    finish();
                    return;
                }
            }
        }
        intent = getIntent();

        // The agreement flag is read from SpUtil under the key userInstructions and defaults to
        // false.
        userInstructionsRead = (boolean) SpUtil.getParam(this, "userInstructions", false);

        if (userInstructionsRead) {
            requestPermission();
        } else {//用户隐私政策没接受
            // Opens the agreement dialog for a result. onActivityResult moves on to permissions
            // for request code 20011 whatever the result code.
            Intent intent = new Intent(this, UserInstructionsDialogActivity.class);
            intent.putExtra(UserInstructionsDialogActivity.IS_TO_BROWSER, true);
            startActivityForResult(intent, 20011);
        }
    }


    private void requestPermission() {
        // Only permissionCallBack does any work, and it ignores isAllSuccess, so the flow
        // continues even when permissions are refused.
        PermissionManager.INSTANCE.requestFragmentPermission(this, new PermissionCallback() {
            @Override
            public void permissionSuccess(List<String> list) {
            }


            @Override
            public void permissionRefuse(List<String> list) {
            }


            @Override
            public void permissionCallBack(boolean isAllSuccess) {
                if (mPresenter != null) {
                    //获取游客信息
                    RequestVisitorLoginInfo request = new RequestVisitorLoginInfo();
                    request.setDeviceType(Constant.APP_DEVICE_TYPE);
                    request.setDeviceBrand(ContactUtils.getDeviceBrand());
                    request.setDeviceDesc(ContactUtils.getSystemModel());
                    // The device id from ActivityUtil.getUUID is sent in the imei field.
                    request.setImei(ActivityUtil.getUUID(SplashPageActivity.this));
                    mPresenter.loginVisitor(request);
                }

                // The flag is read again because the agreement dialog may have changed it since
                // initData.
                userInstructionsRead = (boolean) SpUtil.getParam(SplashPageActivity.this, "userInstructions", false);
                //倒计时任务
                countDownView.start();

                //倒计时结束 开启下一页
                countDownView.setOnLoadingFinishListener(() -> {
                    // If the login has not returned yet, beanData is null and the page gets
                    // nothing here. This path sends the bean as a JSON string.
                    if (beanData != null) {
                        callJavascript("setUserInfo", gson2.toJson(beanData), false);
                    }

                    //用户隐私政策 获取用户保存的数据
                    if (userInstructionsRead) {//已经接受了用户隐私条件
                        startIntent();
                    } else {//用户隐私政策没接受
                        // If the agreement is still not accepted, the dialog is shown again and
                        // the splash screen stays.
                        AppNavigator.startUserAgreeDialog(SplashPageActivity.this, true);
                    }
                });

            }
        }, false, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }


    @Override
    public void onH5LoadFinished() {
        // Covers a page that finishes loading after the login returned. The UUID is set again
        // before the info is sent.
        if (userInfoInitNotSet && beanData != null) {
            userInfoInitNotSet = false;
            beanData.setAppUUID(ActivityUtil.getUUID(getContext()));
            callJavascript("setUserInfo", beanData, false);
        }
    }


    public void startIntent() {
        // With no intent, no URI or no action parameter, this goes home with no page. A travel
        // action with a travelId asks the presenter for the shared journey and does not leave this
        // screen here. H5, in any letter case, with a route parameter opens a local page.
        // Everything else goes home.
        if (intent != null) {
            String dataString = intent.getDataString();
            String scheme = "dataString:" + dataString;
            Uri data = intent.getData();
            String scheme1 = "scheme:" + intent.getScheme();
            if (data != null) {
                String host = data.getHost();
                String path = data.getPath();
                String host1 = "host:" + host;
                String path1 = "path:" + data.getPath();
                String type = data.getQueryParameter("action");
                String type1 = "type:" + type;
                if (TextUtils.isEmpty(type)) {
                    startHome("");
                } else {
                    if ("travel".contains(type)) {
                        String travelId = data.getQueryParameter("travelId");
                        String travelId1 = "travelId:" + travelId;
                        if (!TextUtils.isEmpty(travelId)) {
                            //根据旅行id，获取分享旅行信息
                            if (mPresenter != null) {
                                mPresenter.getShareJourney(travelId);
                            }
                        } else {
                            startHome("");
                        }
                    } else if ("H5".equals(type.toUpperCase())) {
                        String route = data.getQueryParameter("route");
                        if (dataString == null || dataString.indexOf("route=") < 0) {
                            startHome("");
                        } else {
                            // Example: data ending in ?action=H5&route=page&id=5 gives
                            // index.html#/page?route=page&id=5. The replace then strips
                            // route=page& and leaves #/page?id=5. If route is the last parameter,
                            // no & follows it and nothing is stripped.
                            String route2 = "file:///android_asset/commonh5/index.html#/" + route + "?" + dataString.substring(dataString.indexOf("route="), dataString.length());
                            startHome(route2.replace("route=" + route + "&", ""));
                        }
                    } else if ("home".contains(type)) {
                        startHome("");
                    } else {
                        startHome("");
                    }
                }
            } else {
                startHome("");
            }
        } else {
            startHome("");
        }
    }


    /**
     * The page goes under intent_splash_web_url only when it is non-empty. finish then keeps Back
     * from returning to the splash.
     */
    private void startHome(String webUrl) {
        Intent intent = new Intent(this, MainActivity.class);
        if (!TextUtils.isEmpty(webUrl)) {
            intent.putExtra("intent_splash_web_url", webUrl);
        }
        startActivity(intent);
        finish();
    }


    @Override
    public void loginVisitorSuccess(ResponseVisitorLoginInfo beanData) {
        // Stores the visitor, stamps it with the app UUID and saves it in UserSession. It pushes
        // to the page only if the page has already loaded; otherwise onH5LoadFinished does so when
        // loading ends.
        this.beanData = beanData;
        this.beanData.setAppUUID(ActivityUtil.getUUID(getContext()));
        UserSession.setVisitorUserBean(this, this.beanData);
        if (h5Loaded && userInfoInitNotSet) {
            userInfoInitNotSet = false;
            callJavascript("setUserInfo", this.beanData, false);
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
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


    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        DaggerSplashPageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * A tap routes straight away through startIntent, without checking userInstructionsRead and
     * without waiting for the countdown.
     */
    @OnClick(R.id.count_down_view)
    public void handleOnClickEvent() {
        startIntent();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the splash without going to any screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the agreement dialog, accepted or not, leads to the permission request.
        // The countdown end checks the flag again.
        if (requestCode == 20011) {
            requestPermission();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            // After 200 ms, services start only if the activity is still resumed. Any exception is
            // sent to UMCrash instead of propagating.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {//如果当前页面没有显示后台就不在启动
                    if (isResume()) {
                        try {
                            BleSuperManager.startService(getContext());
                            AdvertManager.startService(getContext());
                            //启动ble服务
                            BleNormalManager.startService((Activity) getContext());
                        } catch (Exception e) {
                            UMCrash.generateCustomLog(e, "启动服务错误 startService error");
                        }
                    }
                }
            }, 200);
        }
    }
}
