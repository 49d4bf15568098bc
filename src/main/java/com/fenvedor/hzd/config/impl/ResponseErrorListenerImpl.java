/*
 * Turns a request failure into a user message. Each throwable is logged, then mapped by type to a
 * Chinese text, with HTTP errors mapped further by status code, and the text is toasted and
 * logged. BLE exceptions, unknown types and null messages are logged but never shown.
 */
package com.fenvedor.hzd.config.impl;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.fenvedor.hzd.blueToothUtil.blemanger.BleCustException;
import com.fenvedor.hzd.config.http.exception.ApiException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import unnamed.ToastUtils;
import unnamed.AppLogger;
import com.fenvedor.hzd.utils.logUtil.KLog;

/**
 * 处理请求错误
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    public static String TAG = "ResponseErrorListenerImpl";

    @Override
    public void handleResponseError(Context context, Throwable t) {
        AppLogger.tag("Catch-Error").w(t);//这里不光只能打印错误,还可以根据不同的错误做一些操作
        // BleCustException is not a branch below, so it falls to "未知错误" unless it extends one of
        // the listed types. Either way, the check at the end keeps it silent.
        String showMsg = null;

        if (t instanceof UnknownHostException) {
            showMsg = "当前网络不可用，请检查您的网络";
        } else if (t instanceof SocketTimeoutException) {
            showMsg = "请求网络超时";
        } else if (t instanceof HttpException) {
            showMsg = convertStatusCode((HttpException) t);
        } else if (t instanceof ConnectException) {
            showMsg = "服务连接超时,请稍后重试!";
        } else if (t instanceof ApiException) {
            // The text comes straight from the exception and may be null, which the filter below
            // treats as nothing to show.
            showMsg = ((ApiException) t).getMessage();
        } else if (t instanceof JsonParseException || t instanceof ParseException
                || t instanceof JSONException) {
            showMsg = "数据解析错误";
        } else {
            showMsg = "未知错误";
        }

        // A toast appears only for a real message. A null, the literal string "null", the
        // unknown-error fallback or any BLE exception each suppress it.
        if ((!(t instanceof BleCustException)) && showMsg != null && (!"null".equals(showMsg)) && (!"未知错误".equals(showMsg))) {
            ToastUtils.showToast(context, showMsg);
            KLog.i(0, 11, TAG,
                    "网络请求错误,错误原因：" + showMsg);

        }
    }

    /**
     * Example: 502 maps to the server-not-started text, while an unlisted code such as 401 falls
     * back to the exception's own message. The 400 here is an HTTP status, separate from the body
     * code 400 that the response converter turns into an ApiException.
     */
    private String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else if (httpException.code() == 502) {
            msg = "服务器未开启,请稍后重试！";
        } else if (httpException.code() == 400) {
            msg = "服务器请求错误";
        } else {
            msg = httpException.message();
        }
        return msg;
    }
}
