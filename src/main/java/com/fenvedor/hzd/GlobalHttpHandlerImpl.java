package com.fenvedor.hzd;

import android.content.Context;
import android.text.TextUtils;

import com.fenvedor.hzd.frame.http.log.RequestInterceptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.HttpInterceptor;

/**
 * ================================================
 * 展示 {@link HttpInterceptor} 的用法
 *
 */
public class GlobalHttpHandlerImpl implements HttpInterceptor {
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    /**
     * Always returns the response it was given, so this hook leaves every result as the server
     * sent it.
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        /**
         * 这里可以先客户端一步拿到每一次 Http 请求的结果,可以解析成 Json,Xml等来拿到 Code
         （即 {@link #onHttpResultResponse(String, Chain, Response)} 参数 {@code httpResult}）,
         判断结果是否是token失效,若是,则可以同步请求新的 Token,拿到新的 Token 后重新发起请求这样就实现 Token 失效后自动刷新 Token 的需求:
         *
         */
        if (!TextUtils.isEmpty(httpResult)) {
            RequestInterceptor.isJson(response.body().contentType());
        }

        return response;
    }

    /**
     * Passes the request through unchanged. OkHttp requests are immutable, so adding headers or a
     * token means returning a new one built from request.newBuilder().
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        /**
         * 这里可以在请求服务器之前可以拿到 {@link Request} 做一些操作比如给 {@code request} 统一添加 token 或者 header 以及参数加密等操作
         */
        return request;
    }
}
