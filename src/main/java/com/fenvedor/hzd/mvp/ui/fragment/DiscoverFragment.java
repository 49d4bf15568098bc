/*
 * Shows a web page in a WebView as the discover screen and lets the presenter talk to that page.
 * initData configures the WebView, installs a chrome client for geolocation prompts and exposes
 * H5PageJavaScript to scripts as android. It then builds the URL from a stored test_h5 override or
 * a base constant, adding a market or regular path, loads it, and installs a client that routes
 * link clicks. Each onResume schedules a nativeReinitH5Page call through the presenter, which
 * reaches the page through getWebView.
 */
package com.fenvedor.hzd.mvp.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.config.Config;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.di.component.DaggerDiscoverComponent;
import unnamed.AppComponent2;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.base.AppBaseFragment;
import com.fenvedor.hzd.mvp.contract.DiscoverContract;
import com.fenvedor.hzd.mvp.presenter.DiscoverPresenter;
import com.fenvedor.hzd.utils.CountDownTimer;
import com.fenvedor.hzd.utils.H5PageUtils.H5PageJavaScript;
import com.fenvedor.hzd.utils.SharedPreferencesUtils;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.fenvedor.hzd.mvp.ui.widget.view.LollipopFixedWebView;

public class DiscoverFragment extends AppBaseFragment<DiscoverPresenter> implements DiscoverContract.View {
    @BindView(R.id.page_webview)
    LollipopFixedWebView mWebView;
    private H5PageJavaScript h5PageJavaScript;

    /**
     * The arguments Bundle is empty, and nothing in this class reads it.
     */
    public static DiscoverFragment newInstance() {
        DiscoverFragment fragment = new DiscoverFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    public void setupFragmentComponent(AppComponent2 appComponent) {
        // Builds the discover component from the app component and this view, then injects this
        // fragment, which is how mPresenter gets set. onResume schedules nothing while mPresenter
        // is still null.
        DaggerDiscoverComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discover_layout, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        WebSettings webSettings = mWebView.getSettings();
        // Pages loaded over a secure connection may not pull in insecure HTTP subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        // 开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        // An app-private directory named database, which getDir creates if it is missing, doubles
        // as the geolocation database path.
        String cacheDirPath = getContext().getDir("database", Context.MODE_PRIVATE).getPath();
        // 开启地理定位
        webSettings.setGeolocationEnabled(true);
        // 设置地理定位数据库目录
        webSettings.setGeolocationDatabasePath(cacheDirPath);
        // 设置 Application Caches 缓存目录
        webSettings.setAppCachePath(getContext().getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setAppCacheEnabled(true);//支持缓存
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许JS自动打开窗口
        webSettings.setLoadsImagesAutomatically(true);//自动加载图片
        webSettings.setAllowContentAccess(true);
        webSettings.supportMultipleWindows();
        webSettings.setUserAgentString("User-Agent:Android");//设置用户代理
        webSettings.setAllowUniversalAccessFromFileURLs(false);//不允许文件URL中的JS访问任意来源
        mWebView.setWebChromeClient(new WebChromeClient() {


            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }


            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Passes the requesting origin and its callback to AppBaseActivity.askGeolocation
                // before the default handling runs.
                AppBaseActivity.askGeolocation(getContext(), origin, callback);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });
        /**
         * 设置是否开启JavaScript脚本支持
         */
        webSettings.setJavaScriptEnabled(true);
        /**
         * 不使用缓存
         */
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        /**
         * 设置内置的缩放控件.
         * 若为false，则该WebView不可缩放
         */
        webSettings.setBuiltInZoomControls(false);
        /**
         * 是否支持缩放
         */
        webSettings.setSupportZoom(true);
        /**
         * 隐藏原生的缩放控件
         */
        webSettings.setDisplayZoomControls(false);
        // TEXT_AUTOSIZING exists only from API 19, so older releases fall back to SINGLE_COLUMN.
        if (Build.VERSION.SDK_INT >= 19) {//4.4及以上
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
        //把图片调整到适合webView的大小
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        h5PageJavaScript = new H5PageJavaScript(getContext());
        // Page scripts reach H5PageJavaScript through the global object named android, so the
        // pages must use that exact name.
        mWebView.addJavascriptInterface(h5PageJavaScript, "android");
        // A non-empty test_h5 preference replaces the base address, and the default empty string
        // selects Constant.WEB_BASE_INDEX_URL. The market flag then picks the path. With no
        // override and isAppMarket true, the URL is the base index URL followed by
        // WEB_DISCOVER_URL_MARKET.
        String test_h5_url = (String) SharedPreferencesUtils.getParam(getActivity(), "test_h5", "");
        String url;
        if (Config.isAppMarket) {
            if (TextUtils.isEmpty(test_h5_url)) {
                url = Constant.WEB_BASE_INDEX_URL + Constant.WEB_DISCOVER_URL_MARKET;
            } else {
                url = test_h5_url + Constant.WEB_DISCOVER_URL_MARKET;

            }
        } else {
            if (TextUtils.isEmpty(test_h5_url)) {
                url = Constant.WEB_BASE_INDEX_URL + Constant.WEB_DISCOVER_URL;
            } else {
                url = test_h5_url + Constant.WEB_DISCOVER_URL;
            }
        }
        KLog.i(1, 11, TAG, new Object[]{"url:" + url});
        mWebView.loadUrl(url);
        // The host of the first URL is kept for the client below, which compares link targets
        // against it. An override stored without a scheme makes getHost return null.
        final String baseHost = Uri.parse(url).getHost();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();//证书错误时取消加载
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                KLog.i(1, 11, TAG, new Object[]{"url:" + url});
                if (AppBaseActivity.openOtherSiteOutside(getContext(), url, baseHost)) {
                    return true;
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                KLog.i(1, 11, TAG, new Object[]{"开始加载"});
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                KLog.i(1, 11, TAG, new Object[]{url + "    " + view.getProgress() + "   加载完成"});
                // Network image loading is switched on again after every finished page.
                webSettings.setBlockNetworkImage(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without an injected presenter, no reinit is scheduled. With one, the timer's onTick does
        // nothing, so the only effect is a delayed call from onFinish.
        if (mPresenter != null) {
            new CountDownTimer(1000, 100) {

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // Asks the presenter to invoke the page function nativeReinitH5Page with null
                    // data and the flag true, once per resume.
                    mPresenter.androidToH5Function("nativeReinitH5Page", null, true);
                }
            }.start();
        }
        Log.e("devlog", "onResume:  " + DiscoverFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("devlog", "onPause:  " + DiscoverFragment.class.getSimpleName());
    }
    @Override
    public LollipopFixedWebView getWebView() {
        return mWebView;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {

    }

}
