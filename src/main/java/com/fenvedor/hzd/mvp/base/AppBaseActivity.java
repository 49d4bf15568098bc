/*
 * Base activity for the app's screens that owns a WebView page, pushes native data into it with
 * JavaScript calls, and reacts to broadcasts and EventBus events. onCreate builds the Gson
 * instance and registers a local push receiver, a receiver for the Bluetooth data action and a
 * connectivity receiver. onResume loads the page, and the page's finish callback sets h5Loaded so
 * that location data from onActivityLocationResult can be sent in either order. Numbered events
 * become callJavascript calls or a bus arrival check that ends in getOnNotify, and Bluetooth
 * strings select ending a call, silencing the ringer, or starting and stopping vibration and
 * ringtone. onDestroy cancels the timer, unregisters the receivers and releases the player and the
 * WebView.
 */
package com.fenvedor.hzd.mvp.base;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.NoNetWorkActivity;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.HttpManager;
import com.fenvedor.hzd.event.CommonEventBusEvent;
import com.fenvedor.hzd.event.NetworkChangeEvent;
import com.fenvedor.hzd.frame.base.BaseActivity;
import com.fenvedor.hzd.frame.base.BaseApplication;
import com.fenvedor.hzd.mvp.model.bean.GoOffNotifyBean;
import com.fenvedor.hzd.mvp.model.bean.common.ConfigWebServiceInfo;
import com.fenvedor.hzd.mvp.model.bean.response.GetHaveBusRunResponse;
import com.fenvedor.hzd.mvp.ui.dialog.FeaturesDevelopmentDialog;
import com.fenvedor.hzd.receiver.NetworkConnectChangedReceiver;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.GeoFenceManager;
import unnamed.StringUtils;
import unnamed.EventBusHelper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.BleManager2;
import unnamed.LocationNotifier;
import unnamed.ActivityUtil;
import unnamed.AppUtil;
import unnamed.NetworkUtils;
import unnamed.MediaHelper;
import unnamed.ProgressDialogHelper;
import unnamed.AppConfig;
import unnamed.LifecycleProvider;
import unnamed.ResourceUtils;
import unnamed.H5JsBridge;
import unnamed.AppComponent2;
import unnamed.Destroyable;
import unnamed.SpUtil;
import com.fenvedor.hzd.utils.logUtil.KLog;

/**
 * describe：基类
 */
public abstract class AppBaseActivity<P extends Destroyable> extends BaseActivity<P> implements AppConfig, LifecycleProvider{
    /**
     * Evaluated with the runtime class, so each subclass logs under its own simple name.
     */
    public final String tag = getClass().getSimpleName();


    /**
     * Latest location map from onActivityLocationResult, kept so that onH5LoadFinished can send it
     * if it arrived before the page finished loading.
     */
    public Map<String, String> locationInfo;
    /**
     * Set to true by onH5LoadFinished and not reset in this class; decides whether a new location
     * is pushed to the page at once.
     */
    public boolean h5Loaded = false;

    /**
     * Registered on LocalBroadcastManager in onCreate and unregistered there in onDestroy.
     */
    public MessageReceiver messageReceiver;//定义接收广播的名称
    public Dialog loadingDialog;
    /**
     * Built at field initialization with the application context rather than the activity, so it
     * exists before onCreate runs.
     */
    public GeoFenceClient geoFenceClient = new GeoFenceClient(BaseApplication.getApplication());
    public Vibrator vibrator;
    /**
     * At most one player is held: playMedia releases the previous one before creating another, and
     * stopMedia and onDestroy release it and set it to null.
     */
    public MediaPlayer mediaPlayer;
    public InterestDataBroadcast interestDataBroadcast;
    /**
     * Created only by getOnNotify to lift the repeat-arrival suppression after 10 s; its onFinish
     * sets it back to null and onDestroy cancels it.
     */
    public CountDownTimer countDownTimer;
    /**
     * True means the next arrival notification may be sent; getOnNotify sets it to false after
     * notifying and the countdown sets it back to true.
     */
    public Boolean arriveReminderFlag = true;
    public NetworkConnectChangedReceiver networkReceiver;
    /**
     * Built in onCreate with serializeNulls, so null map values such as missing location fields
     * are sent as JSON null instead of being dropped; callJavascript needs it, so it must not run
     * before onCreate.
     */
    public Gson gson;

    @Override
    public abstract
    int initView(@Nullable Bundle savedInstanceState);

    @Override
    public int initEmptyLayout() {
        return R.layout.view_empty_layout;
    }

    @Override
    public abstract
    void setupActivityComponent(@NonNull AppComponent2 appComponent2);

    /**
     * 检测是否后台
     */
    public boolean isResume() {
        // Reflects the resumed field, which onCreate and onResume set to true and onPause sets to
        // false; onStop leaves it unchanged, so it is already true between onCreate and the first
        // onResume.
        return resumed;
    }

    public boolean resumed = false;//当前Activity是否处于resume状态
    /**
     * Subclasses return false to skip the AppUtil.setColor call with white in onCreate.
     */
    public boolean initImmersionBar() {
        return true;
    }

    @Override
    public abstract
    void initData(@Nullable Bundle savedInstanceState);

    @Override
    public void onStart() {

        super.onStart();
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Cleanup releases what onCreate, onResume and getOnNotify created; each reference is set
        // to null so a later call sees no stale object.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // messageReceiver is registered in every onCreate, so it is unregistered here without a
        // null check.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
        if (interestDataBroadcast != null) {
            unregisterReceiver(interestDataBroadcast);
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Destroyed and cleared so a later callJavascript creates a fresh WebView instead of using
        // a destroyed one.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        resumed = false;
    }

    @Override
    public void onResume() {
        // Portrait is forced on every resume, before the superclass resume runs.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
        // A non-empty "test_h5" preference replaces the default index URL; initWebView runs on
        // every resume, reapplying settings and loading the chosen URL into the same WebView.
        String h5 = (String) SpUtil.getParam(this, "test_h5", "");
        if (TextUtils.isEmpty(h5))
            initWebView(this, Constant.WEB_BASE_INDEX_URL);
        else
            initWebView(this, h5);
        MobclickAgent.onResume(this);
        // Set after the analytics call, so isResume becomes true only at the end of resume.
        resumed = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: gson is created before any receiver is registered, and the vibrator is
        // fetched before the Bluetooth receiver exists, because the receiver's handlers use the
        // vibrator without a null check.
        super.onCreate(savedInstanceState);
        resumed = true;
        if (initImmersionBar())
            AppUtil.setColor("#FFFFFF", this);
        if (gson == null) {
            gson = new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create();
        }
        registerMessageReceiver();
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        initBleBroadcast();
        // Runs last; if there is no connection at creation time it immediately starts
        // NoNetWorkActivity on top of this screen.
        initNetWork();
    }

    /**
     * 注册蓝牙数据广播
     */
    private void initBleBroadcast() {
        // Registered once per instance; RECEIVER_NOT_EXPORTED keeps broadcasts from other apps
        // from reaching this receiver.
        if (interestDataBroadcast == null) {
            interestDataBroadcast = new InterestDataBroadcast();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.fenvedor.bleHelpUtil");
            registerReceiver(interestDataBroadcast, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * 初始化网络广播
     */
    private void initNetWork() {
        // A new connectivity receiver is created and registered on each call; onDestroy
        // unregisters the one last stored.
        networkReceiver = new NetworkConnectChangedReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, intentFilter);
        if (!NetworkUtils.hasNetWorkConnection(AppBaseActivity.this)) {
            startActivity(new Intent(AppBaseActivity.this, NoNetWorkActivity.class));
        }
    }

    public WebView webView;

    private void initWebView(Context context, String url) {

        // The WebView is reused across resumes, so the settings and clients below are reapplied to
        // the same instance each time.
        if (webView == null) {
            webView = new WebView(this);
        }
        WebSettings settings = webView.getSettings();
        // An HTTPS page may not load HTTP subresources under this mode.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);


        // The app-private "database" directory is used as the geolocation database path set just
        // below.
        String dir = context.getDir("database", Context.MODE_PRIVATE).getPath();
        //启用地理定位
        settings.setGeolocationEnabled(true);
        //设置定位的数据库路径
        settings.setGeolocationDatabasePath(dir);
        settings.setAppCachePath(context.getCacheDir().getAbsolutePath());
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        // 打开js弹窗支持
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 强制加载图片
        settings.setLoadsImagesAutomatically(true);
        settings.setAllowContentAccess(true);
        settings.supportMultipleWindows();
        settings.setUserAgentString("User-Agent:Android");
        settings.setAllowUniversalAccessFromFileURLs(false);
        // The chrome client grants geolocation to every requesting origin without asking; retain
        // is false, so the grant is not remembered by the WebView.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // 接受地理位置权限
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }
        });

        // JavaScript is turned on before the bridge is added and the URL is loaded, so the page
        // can call the bridge from its first scripts.
        settings.setJavaScriptEnabled(true);
        //设置缓存模式  不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);


        //设置JavascriptInterface
        H5JsBridge h5JsBridge = new H5JsBridge(context);
        // The bridge is reachable from page scripts as the global object "android".
        webView.addJavascriptInterface(h5JsBridge, "android");
        KLog.i(0, 11, tag, new Object[]{"url:" + Constant.WEB_MINE_URL});
        webView.loadUrl(url);
        // Host of the initially loaded URL; a later link whose host differs from it is handed to
        // an external app by openOtherSiteOutside instead of loading here.
        final String baseHost = Uri.parse(url).getHost();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                // Runs for each finished page load, including in-page navigations, so
                // onH5LoadFinished can run several times.
                KLog.i(0, 11, tag, new Object[]{url + "    " + view.getProgress() + "   加载完成"});
                onH5LoadFinished();
                settings.setBlockNetworkImage(false);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                KLog.i(0, 11, tag, new Object[]{"开始加载"});
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load rather than proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                KLog.i(0, 11, tag, new Object[]{"url:" + url});
                if (openOtherSiteOutside(AppBaseActivity.this, url, baseHost)) {
                    return true;
                }
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * 域名不是 baseHost 的链接交给外部浏览器打开并返回 true：其他网站不在带原生接口的页面中加载
     */
    public static boolean openOtherSiteOutside(Context context, String url, String baseHost) {
        // Example: with baseHost "a", a link to host "a" returns false and the caller loads it; a
        // link to host "b", or a URL with no host, starts an ACTION_VIEW activity and returns
        // true, even when no app can open it and the exception is caught.
        String host = Uri.parse(url).getHost();
        if (host != null && host.equals(baseHost)) {
            return false;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 网页请求定位时先询问用户，按用户的选择允许或拒绝
     */
    public static void askGeolocation(Context context, String origin, GeolocationPermissions.Callback callback) {
        // The dialog cannot be dismissed without a choice; either button answers the callback with
        // retain false, so the page asks again next time.
        new AlertDialog.Builder(context)
                .setMessage(origin + " 请求获取您的位置信息")
                .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                .setCancelable(false)
                .show();
    }


    public int getCompatColor(@ColorRes int colorId) {
        return ResourceUtils.getColor(this, colorId);
    }

    public void callJavascript(String method, Object data, Boolean isData) {

        // Lazily creates a WebView when none exists, for example after onDestroy; such a new
        // instance has no page loaded.
        if (webView == null)
            webView = new WebView(this);
        // An empty method name makes the call a no-op.
        if (!TextUtils.isEmpty(method)) {
            String json = "";
            if (data != null) {
                // isData true serializes the object with Gson; false uses its toString text as is.
                if (isData) {
                    json = gson.toJson(data);
                } else {
                    json = data.toString();
                }
            }

            String url = "";
            // The payload is encoded a second time as a JSON string literal, so the page receives
            // one string argument. Example: a map {versionCode=12} becomes
            // javascript:setVersionInfo("{\"versionCode\":\"12\"}"); an empty payload gives
            // javascript:setVersionInfo().
            if (TextUtils.isEmpty(json))
                url = "javascript:" + method + "()";
            else
                url = "javascript:" + method + "(" + gson.toJson(json) + ")";
            KLog.d(0, 11, "文件js:" + url);
            // On KitKat and later the script is evaluated and its return value logged; older
            // versions fall back to loading the javascript: URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript(url, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Log.e("AppBaseActivity", "onReceiveValue: " + value);
                    }
                });
            } else {
                webView.loadUrl(url);
            }

        }

    }



    /**
     * 显示加载提示
     */
    public void showLoading() {
        showLoading(getString(R.string.loadingDialog_title));
    }

    /**
     * 自定义加载进度条
     */
    public void showLoading(String msg) {

        // Hiding first keeps repeated calls from leaving an earlier dialog on screen, because only
        // the newest dialog stays referenced.
        hideLoading();
        loadingDialog = ProgressDialogHelper.createProgressDialog(this, msg, false);
        loadingDialog.show();
    }

    /**
     * 隐藏加载提示
     */
    public void hideLoading() {
        // Only dismisses; the reference is kept, so isDialogShowing then returns false through
        // isShowing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 判断加载提示框是否正在加载
     *
     * @return true 表示正在加载
     */
    public boolean isDialogShowing() {
        // Null before the first showLoading, which counts as not showing.
        if (loadingDialog != null) {
            return loadingDialog.isShowing();
        }
        return false;
    }


    public static final String APPID = "";
    public static final String RSA2_PRIVATE = "";
    public static final String RSA_PRIVATE = "";
    /**
     * Action matched by MessageReceiver; since the receiver is registered on
     * LocalBroadcastManager, only broadcasts sent through that manager in this process reach it.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.fenvedor.hzd.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Builds a text from the message and the optional extras for the matching action; any
            // exception is caught and ignored so a malformed intent cannot crash the receiver.
            try {

                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);

                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append("message : " + messge + "\n");
                    if (!StringUtils.isEmpty(extras)) {
                        showMsg.append("extras : " + extras + "\n");
                    }

                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 注册推送广播
     */
    public void registerMessageReceiver() {
        messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, filter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CommonEventBusEvent event) {
        // Each handled code maps to one action on the main thread; codes not listed are ignored.
        switch (event.getCode()) {
            case 10017:
                // Version info is sent only when a presenter exists; both values are converted to
                // strings before serialization.
                if (mPresenter != null) {
                    Map map = new HashMap();
                    map.put("versionCode", ActivityUtil.getVersionCode(this) + "");
                    map.put("versionName", ActivityUtil.getVersionName(this) + "");
                    callJavascript("setVersionInfo", map, true);
                }
                break;
            case 10048:
                // Code 10048 notifies only if the event carries data, a notify id and boarding
                // station are stored, the response line number equals the stored line name, and
                // the first bus position's seq equals the stored seq with the bus marked arrived.
                // Example: stored seq 5, first position seq 5, arrive true, so getOnNotify runs.
                if (event.getData() == null)
                    return;
                if (TextUtils.isEmpty(GeoFenceManager.getInstance().getBusNotifyId()) || TextUtils.isEmpty(GeoFenceManager.getInstance().getBusNotifyOnStation())) {
                    return;
                }
                GetHaveBusRunResponse response = (GetHaveBusRunResponse) event.getData();
                if (response == null || response.getData() == null)
                    return;
                if (!GeoFenceManager.getInstance().getBusNotifyLineName().equals(response.getData().getLine_no())) {
                    return;
                }
                if (response.getData().getRecently_station_real_bus() != null
                        && response.getData().getRecently_station_real_bus().getBus_position() != null
                        && response.getData().getRecently_station_real_bus().getBus_position().size() > 0) {
                    // Only the first entry of the bus position list is compared.
                    if (GeoFenceManager.getInstance().getBusNotifySeq() == response.getData().getRecently_station_real_bus().getBus_position().get(0).getSeq()) {
                        if (response.getData().getRecently_station_real_bus().isArrive()) {

                            getOnNotify(GeoFenceManager.getInstance().getBusNotifyOnStation());
                        }
                    }

                }

                break;
            case 10062:
                // Code 10062 sends a fixed comma-separated URL string wrapped in
                // ConfigWebServiceInfo.
                ConfigWebServiceInfo info = new ConfigWebServiceInfo();
                info.setUrl("http://app.bus.example:5002,https://app.cloud.example");
                callJavascript("setConfigBaseUrl", info, true);
                break;
            case 10068:
                KLog.e(0, 11, "收到极光一键登录成功消息");
                // The event data is cast to String and passed with isData false, so it reaches the
                // page as a single string argument.
                callJavascript("setUserInfo", (String) event.getData(), false);
                break;
            case 10034:
                if (mPresenter != null) {
                    Map map = new HashMap();
                    // Code 10034 sends the HTTP session id, again only when a presenter exists.
                    map.put("event_session_id", HttpManager.getAPPSessionId());
                    callJavascript("setEventSessionId", map, true);
                }
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworkChangeEvent event) {
        //断网了
        if (!event.getConnected()) {
            startActivity(new Intent(AppBaseActivity.this, NoNetWorkActivity.class));
        }
    }

    public void rejectCall() {
        // Returns early when the app flags an ongoing call. On API 28 and above it ends the call
        // through TelecomManager, which needs ANSWER_PHONE_CALLS; below that it reaches the hidden
        // getITelephony method by reflection and calls endCall. Every failure is caught and
        // logged.
        try {
            if (SmartwbApplication.isCalling) {
                KLog.i(0, 11, tag, new Object[]{"正在通话:"});
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                KLog.i(0, 11, tag, new Object[]{"AndroidQ版本"});
                TelecomManager mTelecomManager = (TelecomManager) getSystemService(TELECOM_SERVICE);
                if (mTelecomManager != null) {
                    KLog.i(0, 11, tag, new Object[]{"TelecomManager服务不为空"});
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
                        KLog.i(0, 11, tag, new Object[]{"没有ANSWER_PHONE_CALLS通话权限"});
                        return;
                    }
                    KLog.i(0, 11, tag, new Object[]{"自动挂断电话:" + mTelecomManager.isInCall()});
                    mTelecomManager.endCall();
                } else {
                    KLog.i(0, 11, tag, new Object[]{"TelecomManager服务为空"});
                }
            } else {
                KLog.i(0, 11, tag, new Object[]{"低于AndroidQ版本"});
                // 获取电话管理服务对象
                TelephonyManager manager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                // 获取字节码对象
                Class<?> mClass = TelephonyManager.class;
                // 通过telephonymanager获取getITelephony方法，
                Method method_getITelephony = mClass.getDeclaredMethod("getITelephony");
                // 忽略那个方法的访问修饰符
                method_getITelephony.setAccessible(true);
                // 调用ITelephony的对象
                Object iTelephony = method_getITelephony.invoke(manager);
                // 得到ITelephony的字节码
                Method method_endCall = iTelephony.getClass().getMethod("endCall");
                // 取消访问修饰符
                method_endCall.setAccessible(true);
                // 调用endCall();
                method_endCall.invoke(iTelephony);
                KLog.i(0, 11, tag, new Object[]{"自动挂断电话"});
            }
        } catch (Exception e) {
            e.printStackTrace();
            KLog.i(0, 11, tag, new Object[]{"来电拒接异常:" + e.toString()});
        }
    }


    public class InterestDataBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            KLog.i(0, 11, "收到广播");
            // Data is read from the "insterestData" extra exactly as spelled; the checks are
            // upper-cased so letter case does not matter, and the first matching marker wins.
            String data = intent.getStringExtra("insterestData");
            if (data == null)
                return;
            if (data.toUpperCase().contains("00A20E00000A0001")) {
                KLog.i(0, 11, tag, new Object[]{"电话:"});
                rejectCall();
            } else if (data.toUpperCase().contains("00A20E00000A0002")) {
                KLog.i(0, 11, tag, new Object[]{"电话:"});
                silentStart();
            } else if (data.toUpperCase().contains("00A20E02000A")) {
                String upper = data.toUpperCase();
                int idx = upper.indexOf("00A20E02000A");
                // Takes the four characters after the 12-character prefix. Example:
                // "XX00A20E02000A0001" gives idx 2, 2+16=18 fits the length 18, so
                // substring(14,18) is "0001", which starts vibration and ringtone; fewer than four
                // trailing characters give "" and nothing happens.
                String result = idx + 16 <= upper.length() ? upper.substring(idx + 12, idx + 16) : "";
                if ("0001".equals(result)) {
                    vibrate();
                    playMedia();
                } else if ("0002".equals(result)) {
                    stopMedia();
                    vibrator.cancel();
                }
            }

        }
    }

    public void vibrate() {
        if (vibrator.hasVibrator()) {
            // Pattern values alternate delay and on time: wait 3000 ms, vibrate 1000, pause 2000,
            // vibrate 5000, pause 3000, vibrate 1000; repeat index -1 plays it once, about 15 s in
            // total.
            long[] patter = {3000, 1000, 2000, 5000, 3000, 1000};

            vibrator.vibrate(patter, -1);
        }
    }

    private void playMedia() {
        try {
            // Volume is adjusted first, and any earlier player is released so two ringtones never
            // overlap.
            MediaHelper.AdjustMediaVolume(this);
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            // Uses the default ringtone URI, falling back to getValidRingtoneUri when none is set;
            // only IOException is caught.
            Uri alert = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE);
            if (alert == null) {
                alert = RingtoneManager.getValidRingtoneUri(this);
            }
            mediaPlayer.setDataSource(this, alert);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Does nothing when no player exists; otherwise stops, releases and clears it so playMedia
     * starts fresh.
     */
    private void stopMedia() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    /**
     * Switches the ringer to silent; if the system refuses with SecurityException it logs the
     * error and returns without the success log.
     */
    private void silentStart() {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioManager != null) {
            //静音
            try {
                audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
            } catch (SecurityException e) {
                KLog.i(0, 11, tag, new Object[]{"静音失败:" + e.toString()});
                return;
            }
            //获取铃声音量
            int current = audioManager.getStreamVolume(AudioManager.STREAM_RING);//当前的铃声音量
            KLog.i(0, 11, tag, new Object[]{"RINGING 已被静音"});
        }
    }

    /**
     * Restores the normal ringer mode and logs; it does not catch SecurityException.
     */
    private void silentCancel() {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioManager != null) {
            //取消静音
            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            //获取铃声音量
            int current = audioManager.getStreamVolume(AudioManager.STREAM_RING);//当前的铃声音量
            KLog.i(0, 11, tag, new Object[]{"RINGING 取消静音"});

        }
    }

    /**
     * h5加载完成
     */
    public void onH5LoadFinished() {
        // Together with onActivityLocationResult, whichever of page load and location result
        // happens second sends the location to the page.
        h5Loaded = true;
        KLog.e(0, 11, "h5加载完成:" + (locationInfo == null ? "null" : locationInfo.toString()));
        if (locationInfo != null)
            syncLocationToWeb(locationInfo);
    }

    /**
     * 获取定位后，同步位置信息给H5
     */
    public void onActivityLocationResult(Map<String, String> locationInfo) {
        // Stored even when the page is not ready, so a later page finish sends this latest value.
        this.locationInfo = locationInfo;
        KLog.e(0, 11, "h5是否加载完成:" + h5Loaded);
        if (h5Loaded) {
            syncLocationToWeb(this.locationInfo);
        }
    }

    private void syncLocationToWeb(Map<String, String> map) {
        // Renames native keys to the page's names, for example cityCode to citycode, longitude to
        // lng, latitude to lat, address to formattedAddress and adCode to adcode; absent keys
        // become null and are kept as JSON null.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("province", map.get("province"));
        hashMap.put("city", map.get("city"));
        hashMap.put("district", map.get("district"));
        hashMap.put("citycode", map.get("cityCode"));
        hashMap.put("lng", map.get("longitude"));
        hashMap.put("lat", map.get("latitude"));
        hashMap.put("formattedAddress", map.get("address"));
        hashMap.put("street", map.get("street"));
        hashMap.put("adcode", map.get("adCode"));
        callJavascript("setGPSInfo", hashMap, true);
    }

    /**
     * 删除处理中的围栏
     *
     * @param customId 围栏customId
     */
    public void removeGeoFence(String customId) {
        // customId must contain a comma; the part after the first comma, e.g. "42" in "x,42", is
        // posted with event 10054. The id is dropped from the get-off list, and bus notify state
        // is cleared once that list and the boarding station are both empty.
        List<GeoFence> geoFenceList = geoFenceClient.getAllGeoFence();

        KLog.i(0, 11, "围栏个数:" + geoFenceList.size());
        String[] arr = customId.split(",");
        String id = arr[1];
        if (GeoFenceManager.getInstance().getBusNotifyOffStationList().size() > 0) {
            int index = GeoFenceManager.getInstance().getBusNotifyOffStationList().indexOf(customId);
            GeoFenceManager.getInstance().getBusNotifyOffStationList().remove(index);
            if (GeoFenceManager.getInstance().getBusNotifyOffStationList().size() <= 0 &&
                    TextUtils.isEmpty(GeoFenceManager.getInstance().getBusNotifyOnStation())) {
                GeoFenceManager.getInstance().setBusNotifyId("");
                GeoFenceManager.getInstance().setBusNotifyLineName("");
                GeoFenceManager.getInstance().setBusNotifyOnStation("");
                GeoFenceManager.getInstance().setBusNotifyOrientation("");

            }
        }
        EventBusHelper.getInstance().post(new CommonEventBusEvent(10054, id));
        // With no fences registered it returns after posting the event; otherwise it removes the
        // fence whose customId matches, or a new empty GeoFence if none matches.
        if (geoFenceList.size() <= 0)
            return;
        GeoFence geoFence = new GeoFence();
        for (GeoFence geoFence2 : geoFenceList) {
            if (geoFence2.getCustomId().equals(customId)) {
                geoFence = geoFence2;
                break;
            }
        }
        geoFenceClient.removeGeoFence(geoFence);
    }

    /**
     * 添加下车通知
     */
    public void getOffNotify(GoOffNotifyBean bean) {
        // Stores the get-off reminder in the shared GeoFenceManager singleton.
        GeoFenceManager.getInstance().setGetOffRemind(bean);
    }

    /**
     * 到站提醒
     */
    public void getOnNotify(String arriveStation) {
        // Empty station gives the generic title, otherwise the text ends in "站": "A" becomes "A站"
        // while "B站" stays unchanged.
        String content = TextUtils.isEmpty(arriveStation) ? "到站提醒" : arriveStation.endsWith("站") ? arriveStation : arriveStation + "站";
        // Repeat suppression: when the flag is off and the text equals the last one sent, the call
        // is dropped and, if none is running, a 10 s countdown starts that re-enables the flag and
        // clears the stored text. A different station passes at once even while the flag is off.
        if (!arriveReminderFlag&&content.equals(Constant.arriveData)) {
            if (countDownTimer == null) {
                countDownTimer = new CountDownTimer(10000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        arriveReminderFlag = true;
                        Constant.arriveData="";
                        countDownTimer = null;
                    }
                }.start();
            }
            return;
        }
        // Sends the notification, records its text for the repeat check, clears the boarding
        // station and clears the remaining bus state only when no get-off reminders are left.
        LocationNotifier.getInstance(this).sendArrivalNotifacation("arrive"
                , "上车提醒",
                1, "到站提醒！", content + "，请准备好上车啦", "");
        Constant.arriveData=content;
        arriveReminderFlag = false;
        GeoFenceManager.getInstance().setBusNotifyOnStation("");
        if (GeoFenceManager.getInstance().getBusNotifyOffStationList().size() <= 0 &&
                TextUtils.isEmpty(GeoFenceManager.getInstance().getBusNotifyOnStation())) {
            GeoFenceManager.getInstance().setBusNotifyId("");
            GeoFenceManager.getInstance().setBusNotifyLineName("");
            GeoFenceManager.getInstance().setBusNotifyOrientation("");

        }
        // Event 10053 carries the original station argument, not the formatted text.
        EventBusHelper.getInstance().post(new CommonEventBusEvent(10053, arriveStation));
        // When BleManager2 reports its status as true, createArrive runs on a new background
        // thread with the formatted text.
        if(BleManager2.getInstance().getBleStatus()){
            KLog.i(0, 11, tag, new Object[]{arriveReminderFlag});
            new Thread(new Runnable() {
                @Override
                public void run() {
                    LocationNotifier.getInstance(AppBaseActivity.this).createArrive(content);
                }
            }).start();
        }

    }

    /**
     * 敬请期待
     */
    public void showDevelopingDialog() {
        // The dialog's button dismisses it; nothing else is triggered.
        FeaturesDevelopmentDialog dialog = new FeaturesDevelopmentDialog(this);
        dialog.setButtonClickListener((view -> {
            dialog.dismiss();
        }));

        dialog.showPopupWindow();
    }
}
