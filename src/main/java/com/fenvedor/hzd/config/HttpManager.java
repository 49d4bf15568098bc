/*
 * Keeps process-wide session ids and shared HTTP helpers for the networking layer. Each of the
 * three ids is made lazily: its getter sees an empty field, creates a random UUID, writes it
 * through SpUtil under a key of the same name, then keeps returning the static value. Only the
 * connect id can be reset, by clearConnectSessionId, so that the next getter call makes and stores
 * a new one. getHeaders builds the Authorization header from the user token. clearCookies wipes
 * both the OkHttp cookie store and the WebView cookies.
 */
package com.fenvedor.hzd.config;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.lzy.okhttputils.model.HttpHeaders;
import com.fenvedor.hzd.frame.base.BaseApplication;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.CookieJar;

import unnamed.HttpClient;
import unnamed.PersistentCookieJar;
import unnamed.SpUtil;
import unnamed.UserSession;

/**
 * @Description: OKHttp网络请求相关参数管理类
 */
public class HttpManager {
    /**
     * Empty means the id has not been created yet. The getters test with TextUtils.isEmpty, so
     * both "" and null lead to a new UUID.
     */
    public static String startSessionId = "";
    public static String connectSessionId = "";
    public static String appSessionId = "";

    public static String getStartSessionId(Context context) {
        if (TextUtils.isEmpty(startSessionId)) {
            startSessionId = UUID.randomUUID().toString();
            SpUtil.setParam(context, "startSessionId", startSessionId);
        }
        return startSessionId;
    }

    /**
     * After this, the next getConnectSessionId call generates a new UUID and persists it,
     * replacing the old stored value.
     */
    public static void clearConnectSessionId() {
        connectSessionId = "";
    }

    /**
     * Uses the application context, so callers without a Context get the same shared id.
     */
    public static String getConnectSessionId() {
        return getConnectSessionId(BaseApplication.getApplication());
    }

    public static String getConnectSessionId(Context context) {
        if (TextUtils.isEmpty(connectSessionId)) {
            connectSessionId = UUID.randomUUID().toString();
            SpUtil.setParam(context, "connectSessionId", connectSessionId);
        }
        return connectSessionId;
    }

    public static String getAPPSessionId() {
        if (TextUtils.isEmpty(appSessionId)) {
            appSessionId = UUID.randomUUID().toString();
            SpUtil.setParam(BaseApplication.getApplication(), "appSessionId", appSessionId);
        }
        return appSessionId;
    }

    /**
     * Builds a new HttpHeaders on each call, so a token change shows up in the next header that is
     * built.
     */
    public static HttpHeaders getHeaders() {
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", UserSession.getHttpToken(BaseApplication.getApplication()));
        return headers;
    }

    public static void clearCookies() {
        // Because of the instanceof check, only a PersistentCookieJar has its store emptied; any
        // other jar type is left as it is.
        CookieJar cookieJar = HttpClient.getInstance().getOkHttpClient().cookieJar();
        if (cookieJar instanceof PersistentCookieJar) {
            ((PersistentCookieJar) cookieJar).getCookieStore().removeAllCookie();
        }

        // Android's WebView CookieManager keeps a separate cookie set, so it is cleared too, to
        // log out of web pages as well.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
    }

    /**
     * 让 HttpsURLConnection 使用系统默认的证书校验与主机名校验
     */
    public static void handleSSLHandshake() {
        try {
            // Passing a null KeyStore makes the factory use the platform's default trust anchors
            // for certificate checks.
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            TrustManager[] trustManagers = tmf.getTrustManagers();

            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustManagers, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {

        }
    }
}
