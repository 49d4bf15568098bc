/*
 * Hosts a web page inside a WebView and connects it to native features. initData reads the URL or
 * inline HTML and an optional title from the intent, configures the WebView, registers the
 * "android" script bridge, loads the content, and then installs a client that decides which links
 * stay inside the view. Page requests arrive as CommonEventBusEvent codes and are handed to the
 * injected presenter. Results from launched screens come back through onActivityResult and are
 * pushed into the page with androidToH5Function. The webUrl and loadHtml fields are set once in
 * initData and read later by the link-routing callback.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.amap.api.services.core.PoiItem;
import com.galnotra.widget.CustomToolBar;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.ShareDialogActivity;
import com.fenvedor.hzd.activity.unionpay.activity.UnionPayScanCameraActivity;
import com.fenvedor.hzd.config.HttpManager;
import com.fenvedor.hzd.di.component.DaggerBaseWebComponent;
import com.fenvedor.hzd.event.CommonEventBusEvent;
import com.fenvedor.hzd.event.LoginSuccessEvent;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.ShareBean;
import com.fenvedor.hzd.mvp.model.bean.common.AppSelectLocationInfo;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusResult;
import com.fenvedor.hzd.mvp.presenter.BaseWebPresenter;
import com.fenvedor.hzd.mvp.ui.widget.view.LollipopFixedWebView;
import com.fenvedor.location.LocationAppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.ByteArrayOutputStream;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityLauncher;
import unnamed.ActivityUtil;
import unnamed.AppComponent2;
import unnamed.BaseWebView;
import unnamed.CacheUtils;
import unnamed.CityManager;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.H5JsBridge;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.PermissionCallback;
import unnamed.PermissionManager;
import dagger.internal.Preconditions;
import unnamed.ToastUtils;
import unnamed.WebViewCapture;
import io.reactivex.Observable;

/**
 * Implements BaseWebView so the injected presenter can reach this screen's WebView, context and
 * permission helper. mPresenter may be null, so each presenter call in this class is guarded by a
 * null check.
 */
public class BaseWebActivity extends AppBaseActivity<BaseWebPresenter> implements BaseWebView {

    /**
     * Container that holds the web view; initToolBar inserts a toolbar at index 0, which places it
     * above the page.
     */
    @BindView(R.id.llt_layout_web)
    public LinearLayout layoutWebView;
    @BindView(R.id.my_web_view)
    public LollipopFixedWebView mWebView;
    /**
     * Holds a URL, or raw HTML markup when loadHtml is true. Its host also decides which links the
     * page may open inside this view.
     */
    public String webUrl = "";
    /**
     * When true, webUrl is loaded as inline HTML and the host check on links is skipped.
     */
    public boolean loadHtml = false;
    /**
     * Created by requestLocation at the end of initData. Event 10018 starts locating only once
     * this exists.
     */
    public LocationAppManager locationManager;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // 允许绘制整个网页，以便截取完整的 WebView 图片
        WebView.enableSlowWholeDocumentDraw();
        return R.layout.activity_base_web;
    }

    /**
     * Adds a native toolbar only when the "intent_web_title" extra is non-empty; otherwise the
     * page runs without one. The toolbar's back button finishes the activity directly and skips
     * the web history walk that onBackPressed performs.
     */
    private void initToolBar() {
        String titleName = getIntent().getExtras().getString("intent_web_title");
        if(!TextUtils.isEmpty(titleName)){
            CustomToolBar barView = new CustomToolBar(this);
            barView.setTitle(titleName);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutWebView.addView(barView, 0, params);
            barView.setBackListener(view -> finish());
        }
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    /**
     * Order matters here: extras are read, settings are applied and the bridge is added before the
     * page is loaded. Location setup runs last. Without extras, webUrl and loadHtml keep their
     * field defaults.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            webUrl = getIntent().getExtras().getString("intent_web_url");
            initToolBar();
            // 官网隐私政策和用户协议使用软编码方式，地址（app_privacy_terms_and_conditions.html/app_user_terms_and_conditions.html）
            loadHtml = getIntent().getBooleanExtra("intent_web_load_html", loadHtml);
        }

        WebSettings settings = mWebView.getSettings();
        // https网页中不加载http资源（混合内容）
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // A private app directory, used below as the storage path for the geolocation database.
        String dir = this.getContext().getDir("database", Context.MODE_PRIVATE).getPath();
        //string dir 定位数据库存储的路径
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(dir);
        // 开启 Application Caches 功能
        settings.setAppCachePath(this.getContext().getCacheDir().getAbsolutePath());
        settings.setAllowFileAccess(true);
        // 开启 Application Caches 功能
        //  这句一定要加上，这是缓存数据更重要的api
        settings.setAppCacheEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setAllowContentAccess(true);
        settings.supportMultipleWindows();
        // Replaces the whole user-agent string, so servers see only this fixed value instead of
        // the WebView default.
        settings.setUserAgentString("User-Agent:Android");//设置用户代理
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Geolocation prompts from the page are passed to askGeolocation together with the WebView
        // callback, and the superclass handler is called afterwards.
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                askGeolocation(BaseWebActivity.this, origin, callback);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });
        //设置WebView属性，运行执行js脚本
        settings.setJavaScriptEnabled(true);
        //	关闭webview中缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(true);//写的是支持缩放,是否支持网页内的缩放
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        //设置自适应屏幕，两者合用
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        //与js交互
        H5JsBridge bridge = new H5JsBridge(this.getContext());
        // Registered under the name "android", so page scripts call window.android methods. Adding
        // it before the load call makes it visible to the first page.
        mWebView.addJavascriptInterface(bridge, "android");
        mWebView.setDrawingCacheEnabled(true);
        // Inline mode: webUrl is passed as the HTML body with a null base URL, as text/html in
        // utf-8.
        if (loadHtml) {
            mWebView.loadDataWithBaseURL(null, webUrl, "text/html", "utf-8", null);
        } else {
            mWebView.loadUrl(webUrl);
        }
        // Installed after the load call; it governs the SSL, page-progress and navigation
        // callbacks that follow.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }

            /**
             * 页面加载完成的回调
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for every finished page, including later navigations, so the presenter
                // pushes user info to each page once it has loaded.
                KLog.i(0, 11, tag, url + "    " + view.getProgress() + "   加载完成");// 页面加载完成
                if (BaseWebActivity.this.mPresenter != null) {
                    mPresenter.setUserInfo();
                }
                settings.setBlockNetworkImage(false);//解决图片不显示
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                KLog.i(0, 11, tag, "开始加载");// 页面开始加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (loadHtml && request.getUrl().toString().equals("https://www.app-site.example/")) {
                    // 加载html协议页面时，跳转到官网地址则关闭当前页面
                    killMyself();
                } else {
                    try {
                        if (request.getUrl().toString().startsWith("intent://")) {
                            try {
                                // The parsed intent has its component and selector cleared and the
                                // BROWSABLE category added, so it can only resolve to activities
                                // that accept browser links. It starts only if at least one
                                // activity matches. The method returns true either way, so the
                                // WebView never loads the intent URL. On a parse error the link
                                // falls through to the checks below.
                                Intent intent = Intent.parseUri(request.getUrl().toString(), Intent.URI_INTENT_SCHEME);
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                intent.setComponent(null);
                                intent.setSelector(null);
                                if (getActivity().getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                                    getActivity().startActivityIfNeeded(intent, -1);
                                }
                                return true;
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }
                        }
                        // The prefix test also matches "https", so only other schemes reach this
                        // branch. A failed launch is logged and still returns true, so the WebView
                        // never tries to load the scheme itself.
                        if (!request.getUrl().toString().startsWith("http")) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                return true;
                            } catch (Exception e) {
                                KLog.i(0, 11, tag, "您所打开的第三方App未安装!");
                                e.printStackTrace();
                                return true;
                            }
                        }
                        // Example: if webUrl is on a.com, a link to b.com is handed to ACTION_VIEW
                        // and stays out of the page that has the bridge, while a link to a.com
                        // loads in place. A null host on either side compares equal only to
                        // another null.
                        if (!loadHtml && !TextUtils.equals(request.getUrl().getHost(), Uri.parse(webUrl).getHost())) {
                            // 其他网站交给外部浏览器打开，不在带原生接口的页面中加载
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        requestLocation();
    }

    /**
     * 请求手机联系人信息
     */
    private String[] getPhoneContacts(Uri contactData) {
        // Slot 0 holds the display name and slot 1 the phone number; either may stay null if its
        // column or row is missing.
        String[] contact = new String[2];
        // 得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        // 取得电话本中开始一项的光标
        Cursor cursor = cr.query(contactData, null, null, null, null);
        // Returns null when the query gives no cursor or an empty one. The caller checks for null
        // before using the result.
        if (cursor == null) {
            return null;
        }
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        // 取得联系人姓名
        int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
        if (nameFieldColumnIndex >= 0) {
            contact[0] = cursor.getString(nameFieldColumnIndex);
        }
        // 取得电话号码
        int phoneFieldIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID);
        if (phoneFieldIndex >= 0) {
            String contactId = cursor.getString(phoneFieldIndex);
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                    new String[]{contactId}, null);
            if (phone != null) {
                if (phone.moveToFirst()) {
                    contact[1] = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                phone.close();
            }
        }

        // Each cursor is closed on every path that opened it.
        cursor.close();
        return contact;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        // Dagger builds the component from the app component and this view, then injects
        // mPresenter.
        DaggerBaseWebComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the intent through ActivityLauncher instead of this activity's own startActivity.
        ActivityLauncher.startActivity(intent);
    }

    @Override
    public void launchActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes results by request code. Most branches forward data into the page with
        // androidToH5Function; the final boolean argument is true on every such call in this
        // method.
        switch (requestCode) {
            // 190 comes from the avatar picker (event 10065) and 191 from the message-board picker
            // (event 10064). The presenter receives the intent even when it is null.
            case 189:
            case 190:
            case 191:
                // 选择图片后上传
                if (mPresenter != null) {
                    mPresenter.postUserAvatar(data, requestCode);
                }
                break;
            // Runs whatever the result code is; the presenter receives the request code and a
            // second code.
            case 20007:
                if (mPresenter != null) {
                    mPresenter.handleIntentMyBle(20007, 20008);
                }
                break;
            // Only the phone number, contacts[1], is sent on; the name is read but unused here.
            // The number can still be null if the contact has no phone row.
            case 20035:
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    Uri contactData = data.getData();
                    String[] contacts = getPhoneContacts(contactData);
                    if (mPresenter != null && contacts != null && contacts.length > 1) {
                        mPresenter.inputContactInfo(contacts[1]);
                    }
                }
                break;
            // Answers the scan screen started with request code 20025 by event 10070. The
            // character array in the "StringR" extra is formatted and sent to the page as
            // "cardNumber".
            case 20025: {
                //  扫描卡号结果
                if (resultCode == RESULT_OK && mPresenter != null) {
                    char[] result = data.getCharArrayExtra("StringR");
                    KLog.i(0, 11, tag, "扫描到的卡号：" + ActivityUtil.formatInviteCode(String.valueOf(result)));
                    Map<String, Object> paramMap = new HashMap<>();
                    paramMap.put("cardNumber", ActivityUtil.formatInviteCode(String.valueOf(result)));
                    mPresenter.androidToH5Function("scanCardNumberResult", paramMap, true);
                }

                break;
            }
            // Fills a location from the chosen POI. An empty POI city code falls back to the
            // currently selected city. The province, city and district come from separate extras
            // and are sent as "setMapPoint".
            case 20021:
                if (resultCode == RESULT_OK && data != null) {
                    PoiItem poiSearchData = (PoiItem) data.getParcelableExtra("intent_poi_item_data");
                    String poiSearchProvinceData = data.getStringExtra("intent_poi_province_data");
                    String poiSearchCityData = data.getStringExtra("intent_poi_city_data");
                    String poiSearchDistrictData = data.getStringExtra("intent_poi_district_data");
                    if (poiSearchData != null && mPresenter != null) {
                        AppSelectLocationInfo pointInfo = new AppSelectLocationInfo();
                        String cityCode = poiSearchData.getCityCode();
                        pointInfo.setCityCode(TextUtils.isEmpty(cityCode) ? CityManager.getInstance().getSelectCityCode() : cityCode);
                        pointInfo.setAddress(poiSearchData.getSnippet());
                        pointInfo.setLat(poiSearchData.getLatLonPoint().getLatitude());
                        pointInfo.setLng(poiSearchData.getLatLonPoint().getLongitude());
                        pointInfo.setName(poiSearchData.getTitle());
                        pointInfo.setProvince(poiSearchProvinceData);
                        pointInfo.setCity(poiSearchCityData);
                        pointInfo.setDistrict(poiSearchDistrictData);
                        mPresenter.androidToH5Function("setMapPoint", pointInfo, true);
                    }
                }

                break;
            // Sends the current session id to the page whatever the result code is.
            case 10034: {
                if (mPresenter != null) {
                    Map<String, Object> paramMap = new HashMap<>();
                    paramMap.put("event_session_id", HttpManager.getAPPSessionId());
                    mPresenter.androidToH5Function("setEventSessionId", paramMap, true);
                }
                break;
            }
            case 30001:
                // A missing "publishResult" extra defaults to true and counts as success, but a
                // null intent skips the notification.
                if (data != null && data.getBooleanExtra("publishResult", true) && mPresenter != null) {
                    Map<String, Object> maps = new HashMap<>();
                    mPresenter.androidToH5Function("postNewsSuccess", maps, true);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Back first walks the web history and finishes only when there is none. If canGoBack is
        // true but the current index is 0, nothing happens.
        if (mWebView.canGoBack()) {
            WebBackForwardList webBackForwardList = mWebView.copyBackForwardList();
            if (webBackForwardList.getCurrentIndex() > 0) {
                mWebView.goBack();// 返回前一个页面
            }
        } else {
            killMyself();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onRestart() {
        // Each return to the foreground asks the page to reinitialise with null parameters, so it
        // can reload state changed elsewhere.
        super.onRestart();
        if (mPresenter != null) {
            mPresenter.androidToH5Function("nativeReinitH5Page", null, true);
        }
    }

    /**
     * A successful login triggers the same page reinitialisation as onRestart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(LoginSuccessEvent loginSuccessEvent) {
        if (mPresenter != null) {
            mPresenter.androidToH5Function("nativeReinitH5Page", null, true);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CommonEventBusEvent eventBusEvent) {
        // The superclass handles the event first, then the code selects a page-requested action.
        // Most payloads are cast to String, so a non-String payload for those codes fails at the
        // cast.
        super.onHandleMessageEvent(eventBusEvent);
        switch (eventBusEvent.getCode()) {
            case 10001:
                //   向网页发通知触发后退事件
                onBackPressed();
                break;
            case 10029:
                if (mPresenter != null) {
                    mPresenter.showShareDialog((String) eventBusEvent.getData());
                }
                break;
            case 10020:
                //  清除缓存
                if (mPresenter != null) {
                    mPresenter.clearCache(false);
                }
                break;
            case 10017: {
                //  动态包资源完成更新
                if (mPresenter != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("versionCode", "" + ActivityUtil.getVersionCode(this));
                    map.put("versionName", "" + ActivityUtil.getVersionName(this));
                    mPresenter.androidToH5Function("setVersionInfo", map, true);
                }
                break;
            }
            case 10021:
                //  打开小城圈
                KLog.i(0, 11, tag, "打开小城圈");
                if (mPresenter != null) {
                    mPresenter.handleIntentPublish();
                }
                break;
            case 10032:
                //  获取订单支付参数
                if (mPresenter != null) {
                    mPresenter.getOrderPayParams((String) eventBusEvent.getData());
                }
                break;
            case 10022:
                //  预览小城圈动态的大图
                if (mPresenter != null) {
                    mPresenter.gotoPlayPicVideo((String) eventBusEvent.getData());
                }
                break;
            case 10059:
                //  游客登录
                if (mPresenter != null) {
                    mPresenter.loginVisitor();
                }
                break;
            case 10018:
                //  请求定位
                if (locationManager != null) {
                    locationManager.startLocation();
                }
                break;
            case 10019: {
                //  请求缓存大小
                if (mPresenter != null) {
                    String cacheSize = CacheUtils.getDataSize(BaseWebActivity.this);
                    Map<String, Object> map = new HashMap<>();
                    map.put("size", cacheSize);
                    mPresenter.androidToH5Function("setCacheSize", map, true);
                }
                break;
            }
            case 10058:
                //  网页请求登录
                if (mPresenter != null) {
                    mPresenter.handleWebIntentLogin((String) eventBusEvent.getData());
                }
                break;
            case 10064:
                //  留言板选择图片
                if (mPresenter != null) {
                    // The second argument, 191, is the request code that returns in
                    // onActivityResult; the other numbers are presenter parameters.
                    mPresenter.pictureSelect(1, 191, true, 4, 1);
                }
                break;
            case 10043:
                //  评论选择图片
                if (mPresenter != null) {
                    mPresenter.commentSelectPhoto((String) eventBusEvent.getData());
                }
                break;
            case 10065:
                //  头像图片选择
                if (mPresenter != null) {
                    // Same as 10064 but with request code 190, which onActivityResult also routes
                    // to postUserAvatar.
                    mPresenter.pictureSelect(1, 190, true, 1, 1);
                }
                break;
            case 10063:
                //  打开地图选点
                if (mPresenter != null) {
                    mPresenter.intentMapSelectionActivity((String) eventBusEvent.getData());
                }

                break;
            case 10070:
                //  打开卡号扫描界面
                PermissionManager.INSTANCE.requestFragmentPermission(this, new PermissionCallback() {
                    @Override
                    public void permissionSuccess(List<String> permissions) {

                    }

                    @Override
                    public void permissionRefuse(List<String> permissions) {

                    }

                    @Override
                    public void permissionCallBack(boolean isNeverAsk) {
                        startActivityForResult(
                                new Intent(BaseWebActivity.this, UnionPayScanCameraActivity.class)
                                , 20025);
                    }
                }, false, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                break;
            case 10084:
                //  跳转网页页面
                if (mPresenter != null) {
                    mPresenter.intentWebView((String) eventBusEvent.getData());
                }
                break;
            case 10089:
                //  设置支付参数
                if (mPresenter != null) {
                    mPresenter.setPayMethods();
                }
                break;
            case 10056:
                // 关闭当前页面并跳转浏览器
                if (mPresenter != null) {
                    mPresenter.intentWebOutApp((String) eventBusEvent.getData());
                }
                break;
            case 10081:
                // 登出后跳转首页
                launchActivity(new Intent(getContext(), MainActivity.class));
                killMyself();
                break;
            case 10073:
                // 选择外部浏览器打开网页
                String finalUrl = (String) eventBusEvent.getData();
                if (mPresenter != null) {
                    mPresenter.jumpToOutBrowser(finalUrl);
                }
                break;
            case 10057:
                // A null payload ends handling here, before the presenter call.
                if (eventBusEvent.getData() == null) {
                    return;
                }
                //  路线规划入口
                if (mPresenter != null) {
                    mPresenter.intentTravelPlanningActivity((String) eventBusEvent.getData());
                }
                break;
            case 10076:
                if(mPresenter != null) {
                    mPresenter.getTravelRouteInfo((String) eventBusEvent.getData());
                }
                break;
            case 10077:
                if(mPresenter != null) {
                    mPresenter.showCallPhoneDialog((String) eventBusEvent.getData());
                }
                break;
            case 10078:
            case 10079:
            case 10080:
                // 立即预约，提交订单，谜团破译入口回调处理,模拟异步操作，使H5页面显示一下loading
                showLoading();
                Disposable disposable = Observable.timer(2000L, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("result", "0");
                    if (mPresenter != null) {
                        mPresenter.androidToH5Function("callbackNotify", map, true);
                    }
                    hideLoading();
                });
                if (mPresenter != null) {
                    mPresenter.addDispose(disposable);
                }
                break;
            case 10082:
                // Captures the whole page as a bitmap, which relies on the whole-document drawing
                // enabled in initView. The PNG bytes go into a ShareBean of type "local_image" for
                // the share screen; PNG is lossless, so the quality value has no effect.
                Bitmap webViewBitmap = WebViewCapture.captureWebView(mWebView);
                Intent shareIntent = new Intent(getContext(), ShareDialogActivity.class);
                ShareBean shareBean = new ShareBean();
                shareBean.setType("local_image");
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                webViewBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                shareBean.setByteArrayExtra(baos.toByteArray());
                shareIntent.putExtra(ShareBean.INTENT_BEAN_NAME, shareBean);
                launchActivity(shareIntent);
                break;
            case 10091:
                KLog.e(0, 11, "检查app更新...");
                if (mPresenter != null) {
                    mPresenter.appVersionCheck();
                }
                break;
            case 10086:
                if (mPresenter != null) {
                    String userInfo = (String) eventBusEvent.getData();
                    mPresenter.calculateBusRouteAsyn(userInfo);
                }
                break;
            case 10087:
                if (mPresenter != null) {
                    mPresenter.getMyUpware();
                }
                break;
            case 10090:
                // 打开系统通讯录
                if (mPresenter != null) {
                    mPresenter.showSelectContactDialog((String) eventBusEvent.getData());
                }
                break;
            case 10088:
                if (mPresenter != null) {
                    // Same presenter call as request code 20007 but with the codes 20026 and
                    // 20037.
                    mPresenter.handleIntentMyBle(20026, 20037);
                }
                break;
            case 10071:
                // 软件使用许可协议
                Intent licenceIntent = new Intent(this, LicenceWebActivity.class);
                // LicenceWebActivity receives a document file name in "intent_licence_path"; case
                // 10072 does the same with a different file.
                licenceIntent.putExtra("intent_licence_path", "软件许可及服务协议.docx");
                launchActivity(licenceIntent);
                break;
            case 10072:
                // 法律声明及隐私权政策
                Intent privacyPolicyIntent = new Intent(this, LicenceWebActivity.class);
                privacyPolicyIntent.putExtra("intent_licence_path", "法律声明及隐私权政策.docx");
                launchActivity(privacyPolicyIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Only builds the manager and does not start locating; event 10018 starts it. Each result map
     * is forwarded to onActivityLocationResult.
     */
    private void requestLocation() {
        // 初始化定位
        locationManager = new LocationAppManager(this, true, new Consumer<Map<String, String>>() {
            @Override
            public void accept(Map<String, String> stringStringMap) throws Exception {
                BaseWebActivity.this.onActivityLocationResult(stringStringMap);
            }
        });
    }

    /**
     * 高级rx权限框架
     */
    @Override
    public RxPermissions getRxPermissions() {
        // Builds a new RxPermissions bound to this activity on every call instead of caching one.
        return new RxPermissions(this);
    }

    @Override
    public WebView getWebView(){
        return mWebView;
    }

    @Override
    public void onBusRouteResult(AMapRouteBusResult result) {

    }

    public boolean useActivityLocation() {
        return true;
    }
}
