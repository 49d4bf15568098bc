package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fenvedor.hzd.frame.di.scope.FragmentScope;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.contract.DiscoverContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.ImageLoader2;

/**
 * 发现页（H5）：原生调用页面里的方法
 */
@FragmentScope
public class DiscoverPresenter extends BasePresenter<DiscoverContract.Model, DiscoverContract.View> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public AppManager mAppManager;

    @Inject
    public DiscoverPresenter(DiscoverContract.Model model, DiscoverContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 调用页面方法 functionName；toJson 为 true 时参数转为 JSON，否则用 toString()
     */
    public void androidToH5Function(final String functionName, final Object params, final Boolean toJson) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(functionName) || mRootView == null || mRootView.getWebView() == null) {
                return;
            }
            String param = "";
            if (params != null) {
                if (mGson == null) {
                    mGson = buildGson();
                }
                param = toJson ? mGson.toJson(params) : params.toString();
            }
            String url = TextUtils.isEmpty(param) ? "javascript:" + functionName + "()"
                    : "javascript:" + functionName + "('" + param.replace("\\", "\\\\").replace("'", "\\'") + "')";
            mRootView.getWebView().evaluateJavascript(url, null);
        });
    }
}
