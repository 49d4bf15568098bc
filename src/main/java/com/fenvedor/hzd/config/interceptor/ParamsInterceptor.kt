package com.fenvedor.hzd.config.interceptor

import com.fenvedor.hzd.frame.base.BaseApplication
import okhttp3.Interceptor
import okhttp3.Response
import unnamed.ActivityUtil
import unnamed.UserSession
import java.io.IOException
import java.util.Locale

/**
 * 统一添加公共请求头的拦截器
 */
class ParamsInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()
        // 获取请求头
        val headerMap = originalRequest.headers().toMultimap()
        for (key in headerMap.entries) {
            // newBuilder() already carries every header, Domain-Name included (RetrofitUrlManager's
            // interceptor reads it after this one); the loop sets each other header once, to its
            // own value. The keys come lowercased, so AddAuthorization is set here too.
            if (key.key.uppercase(Locale.getDefault()) !=
                "Domain-Name".uppercase(Locale.getDefault()) &&
                key.key != "AddAuthorization"
            ) {
                // 将旧的请求头添加到新的请求头中，除了下面的定制的请求头
                builder.header(key.key, key.value.joinToString())
            }
        }
        // A request carrying AddAuthorization gets no session token in Authorization.
        if (originalRequest.header("AddAuthorization") == null) {
            //定制需要的请求头
            builder.addHeader("Authorization", UserSession.getHttpToken(BaseApplication.getContext()))
        }
        // These headers are added to every request, whatever the caller set.
        builder.addHeader("Content-Type", "application/json; charset=UTF-8")
        builder.addHeader("Platform", "Android")
        builder.addHeader("AppVersionName", ActivityUtil.getVersionName(BaseApplication.getApplication()))
        builder.addHeader(
            "AppVersionCode",
            ActivityUtil.getVersionCode(BaseApplication.getApplication()).toString() + ""
        )
        return chain.proceed(builder.build())
    }
}
