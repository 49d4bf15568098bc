/*
 * Hosts the app's four-tab main screen and turns bus events and activity results into presenter
 * calls. initData builds the tab fragments, reads the start intent and starts the presenter's
 * first requests. onNewIntent reapplies the tab and web-link extras when the activity is reused.
 * Actions that need a logged-in user start a login with a request code, and onActivityResult
 * finishes the action when that code comes back OK. The first resume starts the background
 * services after a short delay, and onDestroy stops them.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.bean.ResponseModuleConfigInfo;
import com.fenvedor.hzd.config.ConstantStaticData;
import com.fenvedor.hzd.dataBaseModel.util.MessageUtil;
import com.fenvedor.hzd.di.component.DaggerMainComponent;
import com.fenvedor.hzd.event.AppFrontAndBackEvent;
import com.fenvedor.hzd.event.CommonEventBusEvent;
import com.fenvedor.hzd.event.LoginSuccessEvent;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.presenter.MainPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.HomeFragment;
import com.fenvedor.hzd.mvp.ui.fragment.MessageFragment;
import com.fenvedor.hzd.mvp.ui.fragment.MineFragment;
import com.fenvedor.hzd.mvp.ui.fragment.TravelFragment;
import com.fenvedor.hzd.mvp.ui.widget.AppShortCutUtil;
import com.fenvedor.hzd.mvp.ui.widget.view.TabEntity;
import com.fenvedor.hzd.receiver.JPushReceiver;
import com.fenvedor.hzd.service.AdvertManager;
import com.fenvedor.hzd.service.BleNormalManager;
import com.fenvedor.hzd.service.BleSuperManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.umcrash.UMCrash;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import unnamed.ActivityLauncher;
import unnamed.ActivityUtil;
import unnamed.AppComponent2;
import unnamed.ContactUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import unnamed.EventTracker;
import unnamed.H5LoganHelper;
import com.fenvedor.hzd.utils.logUtil.PostToLogan;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.MainView;
import com.flyco.tablayout.listener.OnTabSelectListener;
import dagger.internal.Preconditions;
import unnamed.ToastUtils;
import unnamed.UserSession;

/**
 * des: 应用主界面
 */
public class MainActivity extends AppBaseActivity<MainPresenter> implements MainView {
    /**
     * Filled in by MainActivity_ViewBinding. It switches fragments in flRootFrame and shows the
     * unread badge.
     */
    @BindView(R.id.common_tab_layout)
    public CommonTabLayout commonTabLayout;
    /**
     * Kept in step with the selected tab by the tab listener, initData and onNewIntent.
     * dispatchKeyEvent and onResultHomeModuleConfigInfo read it.
     */
    public Fragment currentFragment;
    /**
     * The index of each title is its tab position. It must line up with the order of mFrgList and
     * with the ConstantStaticData tab positions used in intents and by setMessage.
     */
    public String[] mTabTitles = {"首页", "出行", "消息", "我的"};
    /**
     * Filled once in initData, in the same order as mTabTitles, so mFrgList.get(position) is the
     * fragment for that tab.
     */
    public ArrayList<Fragment> mFrgList = new ArrayList<>();
    /**
     * Cleared on the first onResume, so the start log, the log upload and the delayed service
     * start run once per activity instance.
     */
    public boolean firstResume = true;
    public int tabPosition = 0;
    /**
     * Saved before a login is required, so the 20018 result can open the same shop page after
     * login.
     */
    public String shopUrl = "";
    public String splashWebUrl = "";

    @Override
    public boolean initImmersionBar() {
        return false;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    /**
     * 绑定服务
     */
    private void bindService() {
        BleSuperManager serviceManager = new BleSuperManager(this);
        // Lifecycle observers are tied to this activity's lifecycle and are dropped with it.
        getLifecycle().addObserver(serviceManager);
        getLifecycle().addObserver(new BleNormalManager(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 获取启动页web链接
        splashWebUrl = getIntent().getStringExtra("intent_splash_web_url");
        // A null or empty extra opens no web page.
        if (!TextUtils.isEmpty(splashWebUrl)) {
            Intent intent = new Intent(this, BaseWebActivity.class);
            intent.putExtra("intent_web_url", splashWebUrl);
            startActivity(intent);
        }
        // With no tab extra, the home tab is selected.
        tabPosition = getIntent().getIntExtra("intent_main_tab_position", ConstantStaticData.MAIN_TAB_HOME_POSITION);
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (String title :mTabTitles) {
            // Each tab gets the same icon for its selected and unselected states.
            tabEntities.add(new TabEntity(title, R.drawable.icon_tab_index, R.drawable.icon_tab_index));
        }
        mFrgList.add(HomeFragment.newInstance());
        mFrgList.add(TravelFragment.newInstance());
        mFrgList.add(MessageFragment.newInstance());
        mFrgList.add(MineFragment.newInstance());
        commonTabLayout.setTabData(tabEntities, this, R.id.flRootFrame, mFrgList);
        // Reselecting a tab also sets currentFragment, so the field always matches the visible
        // tab.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentFragment = mFrgList.get(position);
            }

            @Override
            public void onTabReselect(int position) {
                currentFragment = mFrgList.get(position);
            }
        });
        commonTabLayout.setCurrentTab(tabPosition);
        // Reads back the index that the layout actually selected instead of trusting tabPosition.
        currentFragment = mFrgList.get(commonTabLayout.getCurrentTab());
        if (null != mPresenter) {
            // 检查app最新版本
            mPresenter.appVersionCheck();
        }
        mPresenter.searchHistory();
        if (null != mPresenter) {
            // 模块配置信息
            mPresenter.getModuleConfigInfo();
        }
        // 启动后台服务
        bindService();
    }

    /**
     * 接受按键事件
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Fires only on key release, so one press scrolls the home list to the top once, not on
        // both down and up.
        if (event.getKeyCode() == KeyEvent.KEYCODE_MOVE_HOME && event.getAction() == KeyEvent.ACTION_UP) {
            if (currentFragment instanceof HomeFragment) {
                ((HomeFragment) currentFragment).scrollPositionToTop();
            }
        }
        // The event is always passed on and never consumed here.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The reused activity gets no new initData, so the extras are read again here. An intent
        // with no tab extra switches back to the home tab.
        tabPosition = intent.getIntExtra("intent_main_tab_position", ConstantStaticData.MAIN_TAB_HOME_POSITION);
        commonTabLayout.setCurrentTab(tabPosition);
        currentFragment = mFrgList.get(commonTabLayout.getCurrentTab());
        // 获取启动页web链接
        splashWebUrl = intent.getStringExtra("intent_splash_web_url");
        if (!TextUtils.isEmpty(splashWebUrl)) {
            Intent webIntent = new Intent(this, BaseWebActivity.class);
            webIntent.putExtra("intent_web_url", splashWebUrl);
            startActivity(webIntent);
        }
    }

    /**
     * Since super is not called, no fragment or view state is written to the bundle.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(@NonNull @NotNull Bundle outState) {
        // 不调用父类，不保存界面状态
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Each call returns a new RxPermissions bound to this activity.
        return new RxPermissions(this);
    }

    public void hideMessage() {
        commonTabLayout.hideMsg(ConstantStaticData.MAIN_TAB_MESSAGE_POSITION);
    }

    /**
     * A zero or negative count hides the badge. For example, 3 shows "3" on the message tab,
     * shifted by the margins -5 and 5.
     */
    public void setMessage(int msgCount) {
        if (msgCount <= 0) {
            hideMessage();
        } else {
            commonTabLayout.showMsg(ConstantStaticData.MAIN_TAB_MESSAGE_POSITION, msgCount);
            commonTabLayout.setMsgMargin(ConstantStaticData.MAIN_TAB_MESSAGE_POSITION, -5, 5);
        }
    }

    /**
     * Runs on the main thread. The base handler sees every event first, then the codes below are
     * handled here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onHandleMessageEvent(CommonEventBusEvent message) {
        super.onHandleMessageEvent(message);
        switch (message.getCode()) {
            case 10037:
                // 新开web页
                if (null != mPresenter) {
                    mPresenter.intentWebView((String) message.getData());
                }
                break;
            case 10031:
                // H5调起APP评价订单界面
                if (null != mPresenter) {
                    KLog.i(0, 11, tag, "评价");
                    mPresenter.intentAppraise((String) message.getData());
                }
                break;
            case MessageUtil.ACTION_REFRESH_NO_READ_MESSAGE_COUNT_EVENT:
                // 提供小红点定制数目
                setMessage((int) message.getData());
                break;
            case 10055:
                // 收藏列表
                if (null != mPresenter) {
                    // An empty mobile number means no logged-in user. Login starts with request
                    // code 20017, and onActivityResult then opens the collection list.
                    if (TextUtils.isEmpty(UserSession.getMobileNumber())) {
                        mPresenter.intentLoginActivityForResult(20017);
                    } else {
                        mPresenter.intentCollectionList();
                    }
                }
                break;
            case 10035:
                // 执行日志上传
                if (null != mPresenter) {
                    H5LoganHelper.postH5Logan(this, (String) message.getData());
                }
                break;
            case 10015:
                // 同步用户信息给H5
                KLog.d(0, 11, "同步用户信息给H5...");
                String userInfo = UserSession.getUserInfoJsonStr(this);
                // With no stored user JSON or no mobile number, H5 gets the visitor user instead.
                if (TextUtils.isEmpty(userInfo) || TextUtils.isEmpty(UserSession.getMobileNumber())) {
                    userInfo = UserSession.getVisitorUserBeanStr(this);
                }
                callJavascript("setUserInfo", userInfo, false);
                break;
            case 10038:
                // 跳转商铺详情
                if (null != mPresenter) {
                    // Stored before the login check, so both the direct path and the later 20018
                    // result use this URL.
                    shopUrl = (String) message.getData();
                    if (TextUtils.isEmpty(UserSession.getMobileNumber())) {
                        mPresenter.intentLoginActivityForResult(20018);
                    } else {
                        mPresenter.intentShopWebView(shopUrl);
                    }
                }
                break;
            case 10033:
                // 我的蓝牙设备
                if (null != mPresenter) {
                    if (TextUtils.isEmpty(UserSession.getMobileNumber())) {
                        mPresenter.intentLoginActivityForResult(20016);
                    } else {
                        mPresenter.handleIntentMyBle();
                    }
                }
                break;
            // Both codes start sharing with the same string data.
            case 10025:
            case 10027:
                // 开始分享出行
                if (null != mPresenter) {
                    mPresenter.startShareTravel((String) message.getData());
                }
                break;
            case 10026:
                // 停止分享出行
                if (null != mPresenter) {
                    mPresenter.stopShareTravel();
                }
                break;
            case 10014:
                // 启动聊天，随后继续同步手机通用信息
                if (null != mPresenter) {
                    // There is no break, so after starting chat the code goes on into 10016 and
                    // also sends phone info to the page.
                    mPresenter.startMeltCloudChat();
                }
            case 10016:
                // 获取手机通用信息
                Map<String, String> phoneInfo = new HashMap<>();
                phoneInfo.put("udid", ActivityUtil.getUUID(this));
                phoneInfo.put("deviceType", "android");
                // deviceModel is the brand and model joined by two spaces.
                phoneInfo.put("deviceModel", ContactUtils.getDeviceBrand() + "  " + ContactUtils.getSystemModel());
                phoneInfo.put("deviceBrand", ContactUtils.getDeviceBrand());
                callJavascript("setPhoneGeneralInfo", phoneInfo, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume clears the notification counter and the launcher icon badge.
        JPushReceiver.notificationCount = 0;
        AppShortCutUtil.setCount(0, this);
        if (firstResume) {
            firstResume = false;
            // 打开APP 发送开启日志
            postStartSession();
            // 上传日志
            PostToLogan.getInstance(this).postLoganNow(0);
            // 启动服务
            new Handler().postDelayed(new Runnable() {
                // Runs 200 ms later and only if the activity is still resumed then. firstResume is
                // already false, so later resumes do not try again.
                @Override
                public void run() {
                    if (isResume()) {
                        // A failure to start any of the services is reported as a custom crash log
                        // instead of crashing the activity.
                        try {
                            // 启动蓝牙扫描服务
                            BleSuperManager.startService(getContext());
                            // 启动广告服务
                            AdvertManager.startService(getContext());
                            // 启动普通的蓝牙扫描服务
                            BleNormalManager.startService(getContext());
                        } catch (Exception e) {
                            // 上传错误到友盟
                            UMCrash.generateCustomLog(e, "启动服务错误 startService error");
                        }
                    }
                }
            }, 200);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // All three services are stopped when the activity is destroyed, which undoes the service
        // start in onResume.
        super.onDestroy();
        // 停止后台服务
        BleSuperManager.stopService(getContext());
        AdvertManager.stopService(getContext());
        BleNormalManager.stopService(getContext());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(AppFrontAndBackEvent event) {
        // Only flag 0 (the app coming to the foreground) is handled. It refreshes the module
        // config, and any other flag is ignored.
        switch (event.getFlag()) {
            case 0:
                //app进行前台
                if (null != mPresenter) {
                    // 模块配置信息
                    mPresenter.getModuleConfigInfo();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // A login may change the user data, so the search history is loaded again.
        mPresenter.searchHistory();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never finishes the activity directly. The presenter decides
        // how to quit.
        if (null != mPresenter) {
            mPresenter.handleQuitApp();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // getBooleanExtra defaults to true, so a result with no publishResult extra counts as
            // success. A null intent does not.
            case 30001:
                //发布资讯返回
                if (null != data && data.getBooleanExtra("publishResult", true) && null != mPresenter) {
                    // 资讯发布成功刷新
                    callJavascript("postNewsSuccess", new HashMap<>(), true);
                }
                break;
            case 188:
                //头像选择保存上传
                if (data != null && null != mPresenter) {
                    mPresenter.postUserAvatar(data, requestCode);
                }
                break;
            case 20002: {
                // 蓝牙权限
                if (resultCode == Activity.RESULT_OK && null != mPresenter) {
                    mPresenter.handleBlePermission();
                }
                break;
            }
            case 20004:
                // 云闪付
                if (resultCode == Activity.RESULT_OK && null != mPresenter) {
                    mPresenter.handleIntentUnionPay();
                }
                break;
            // 20003 falls through to 20015, so both GPS returns share the same handling.
            case 20003:
                // 云闪付 GPS返回
            case 20015:
                // 云闪付 GPS返回
                if (resultCode == Activity.RESULT_OK && null != mPresenter) {
                    mPresenter.handleIntentUnionPayGPSOpen();
                }
                break;
            case 20017:
                // 收藏列表
                if (resultCode == Activity.RESULT_OK && null != mPresenter) {
                    mPresenter.intentCollectionList();
                }
                break;
            case 20018:
                // 跳转商铺详情
                if (resultCode == Activity.RESULT_OK && null != mPresenter) {
                    mPresenter.intentShopWebView(shopUrl);
                }
                break;
            // A successful 20001 or 20016 result both open "my BLE devices", the same action as
            // event 10033 once logged in.
            case 20001:
            case 20016:
                // 我的蓝牙设备
                if (resultCode == Activity.RESULT_OK && null != mPresenter) {
                    mPresenter.handleIntentMyBle();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 发送开启日志
     */
    private void postStartSession() {
        // 发送开启sessions数据
        EventTracker.postAppStartEvent(this);
    }

    /**
     * Returns the fragment of the tab last selected, or null before initData runs.
     */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * infoList is not read. The home tab reloads its own view, and only when it is showing and
     * attached.
     */
    @Override
    public void onResultHomeModuleConfigInfo(List<ResponseModuleConfigInfo> infoList) {
        // 模块配置信息
        if (currentFragment instanceof HomeFragment && currentFragment.isAdded()) {
            ((HomeFragment) currentFragment).updateHomeTabView();
        }
    }
}
