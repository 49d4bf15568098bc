/*
 * Copies each outgoing OkHttp request through its builder and adds headers before passing it down
 * the chain: an Authorization token unless an AddAuthorization header is present, then a JSON
 * content type, an Android platform marker and the app's version name and code. The
 * AddAuthorization header itself stays on the forwarded request.
 */
package com.fenvedor.hzd.interceptor;

import com.fenvedor.hzd.application.SmartwbApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ParamsInterceptor implements Interceptor {

    private static final String HEADER_KEY_USER_AGENT = "User-Agent";
    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        Request.Builder builder = request.newBuilder();

        // Only the header's presence is tested. Any value, including false, suppresses the token.
        if (request.header("AddAuthorization") == null) {/*不需要添加验证，则headers此值需要添加为false*/
            builder.addHeader("Authorization", SmartwbApplication.getToken());
        }

        // addHeader appends rather than replaces, so a request that already set one of these names
        // carries both values.
        builder.addHeader("Content-Type", "application/json; charset=UTF-8");
        builder.addHeader("Platform", "Android");
        builder.addHeader("AppVersionName", SmartwbApplication.getAppVersionName());
        builder.addHeader("AppVersionCode", String.valueOf(SmartwbApplication.getAppVersionCode()));

        return chain.proceed(builder.build());
    }


}
