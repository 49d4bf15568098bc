/*
 * A global HTTP hook that passes each request through unchanged and looks at each response before
 * returning it as it is.
 */
package com.fenvedor.hzd.config.impl;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvedor.hzd.frame.http.log.RequestInterceptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.HttpInterceptor;

/**
 * 全局http回调监听器
 */
public class GlobalHttpHandlerImpl implements HttpInterceptor {

    public Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        // Returning the same request means nothing is added here. To change outgoing requests,
        // return a modified copy from this hook.
        return request;
    }

    @NonNull
    @Override
    public Response onHttpResultResponse(@Nullable String bodyString, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        /* 每次请求的结果先经过这里，目前只检查响应类型是否为 json，结果原样返回 */
        if (!TextUtils.isEmpty(bodyString)) {
            // Runs only for a non-empty body string. The response is returned the same way whether
            // or not its content type is JSON.
            RequestInterceptor.isJson(response.body().contentType());
        }
        return response;
    }
}
