package com.fenvedor.hzd.frame.http.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import unnamed.HttpInterceptor;
import com.fenvedor.hzd.utils.logUtil.KLog;

/**
 * 解析框架中的网络请求和响应结果, 按 {@link Level} 打印, 并把响应交给全局的 {@link HttpInterceptor}
 */
public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";
    private static final long MAX_BODY = 1024 * 1024;

    @Nullable
    private final HttpInterceptor mHandler;
    private final Level printLevel;

    public RequestInterceptor(@Nullable Level printLevel, @Nullable HttpInterceptor handler) {
        this.printLevel = printLevel == null ? Level.NONE : printLevel;
        this.mHandler = handler;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            String body = "";
            if (request.body() != null && isParseable(request.body().contentType())) {
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                body = buffer.readUtf8();
            }
            KLog.d(TAG, "--> " + request.method() + " " + request.url() + " " + body);
        }
        long start = System.nanoTime();
        Response originalResponse = chain.proceed(request);
        ResponseBody responseBody = originalResponse.body();
        String bodyString = null;
        if (responseBody != null && isParseable(responseBody.contentType())) {
            bodyString = originalResponse.peekBody(MAX_BODY).string();
        }
        if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            KLog.d(TAG, "<-- " + originalResponse.code() + " " + request.url() + " ("
                    + (System.nanoTime() - start) / 1000000 + "ms) " + bodyString);
        }
        if (mHandler != null) {
            return mHandler.onHttpResultResponse(bodyString, chain, originalResponse);
        }
        return originalResponse;
    }

    private static boolean isParseable(@Nullable MediaType mediaType) {
        return mediaType != null && (isJson(mediaType) || "text".equals(mediaType.type())
                || mediaType.subtype().toLowerCase().contains("x-www-form-urlencoded"));
    }

    public static boolean isJson(@Nullable MediaType mediaType) {
        return mediaType != null && mediaType.subtype().toLowerCase().contains("json");
    }

    public enum Level {
        /** 不打印 */
        NONE,
        /** 只打印请求 */
        REQUEST,
        /** 只打印响应 */
        RESPONSE,
        /** 请求和响应都打印 */
        ALL
    }
}
