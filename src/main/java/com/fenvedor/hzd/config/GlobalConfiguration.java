/*
 * Supplies the app's framework settings through ConfigModule: HTTP logging level, base URL, image
 * loader, HTTP handler, error listener, Gson, Retrofit, OkHttp and RxCache options, and lifecycle
 * callbacks. The framework calls applyOptions with a builder and the inject methods with lists to
 * append to; each method only adds to what it is given. The Retrofit converter gets its own Gson
 * from buildGson, separate from the Gson the gsonConfiguration hook customises.
 */
package com.fenvedor.hzd.config;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fenvedor.hzd.config.http.factory.CustomGsonConverterFactory;
import com.fenvedor.hzd.config.impl.ActivityLifecycleCallbacksImpl;
import com.fenvedor.hzd.config.impl.AppLifecyclesImpl;
import com.fenvedor.hzd.config.impl.FragmentLifecycleCallbacksImpl;
import com.fenvedor.hzd.config.impl.GlobalHttpHandlerImpl;
import com.fenvedor.hzd.config.impl.ResponseErrorListenerImpl;
import com.fenvedor.hzd.config.interceptor.ParamsInterceptor;
import com.fenvedor.hzd.frame.http.log.RequestInterceptor;
import com.fenvedor.imageloader.glide.GlideImageLoaderStrategy;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import unnamed.AppComponent;
import unnamed.AppLifecycle;
import unnamed.AppBuildInfo;
import unnamed.ConfigModule;
import unnamed.LenientTypeAdapterFactory;
import unnamed.OkHttpConfigurator;

/**
 * 这里面提供一些框架配置
 */
public final class GlobalConfiguration implements ConfigModule {
    /**
     * 设置后, 基础地址和各 Domain-Name 服务都指向这个地址 (例如本机上的服务端替身)
     */
    public static final String SERVER_PROPERTY = "hzd.server";

    /**
     * Chains every option onto the builder passed in. The lambdas are callbacks that the builder
     * invokes later with its own Gson, Retrofit, OkHttp and RxCache builders.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull AppComponent.AppConfigBuilder builder) {
        // Only debug builds can log HTTP traffic. Because isCanLog returns true, a debug build
        // gets Level.ALL and any other build gets Level.NONE.
        if (AppBuildInfo.debugMode) {
            if (isCanLog()) {
                builder.printHttpLogLevel(RequestInterceptor.Level.ALL);
            } else {
                builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
            }
        } else {
            builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        }

        // System.getProperty returns the default URL when hzd.server is unset, so setting that
        // property redirects all requests without code changes.
        builder
                .baseurl(System.getProperty(SERVER_PROPERTY, "http://app.example:5002"))
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((context1, gsonBuilder) -> {
                    // Customises the framework's own Gson: nulls are written out, lenient type
                    // adapters are registered, and complex map keys are serialized.
                    gsonBuilder.serializeNulls().registerTypeAdapterFactory(new LenientTypeAdapterFactory()).enableComplexMapKeySerialization();
                })
                .retrofitConfiguration((context1, retrofitBuilder) -> {//这里可以自己自定义配置
                    // The converter uses buildGson's instance, which also sets the date pattern
                    // yyyy-MM-dd HH:mm:ss and lenient parsing.
                    retrofitBuilder.addConverterFactory(CustomGsonConverterFactory.create(buildGson()));
                })
                .okhttpConfiguration((context1, okHttpBuilder) -> {
                    //这里可以自己自定义配置OkHttp的参数
                    okHttpBuilder.writeTimeout(30, TimeUnit.SECONDS);
                    // Write, read and connect timeouts are all 30 seconds, not the values in
                    // ConstantTimeOut.
                    okHttpBuilder.readTimeout(30, TimeUnit.SECONDS);
                    okHttpBuilder.connectTimeout(30, TimeUnit.SECONDS);
                    //设置统一的公参处理
                    okHttpBuilder.addInterceptor(new ParamsInterceptor());
                    // OkHttp runs application interceptors in the order added, so
                    // ParamsInterceptor sees each request before any interceptor that
                    // RetrofitUrlManager's with() registers afterwards to swap the base URL.
                    OkHttpConfigurator.getInstance().with(okHttpBuilder);
                    //让 Retrofit 同时支持多个 BaseUrl 以及动态改变 BaseUrl.
                    RetrofitUrlManager.getInstance().with(okHttpBuilder);
                })
                .rxCacheConfiguration((context1, rxCacheBuilder) -> {
                    //这里可以自己自定义配置 RxCache 的参数
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    // The RxCache hook must return a value; null is returned after setting the
                    // option to use expired data when the loader is unavailable.
                    return null;
                });
    }

    /**
     * Appends one AppLifecyclesImpl to the list supplied by the framework.
     */
    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycle> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    /**
     * Appends one ActivityLifecycleCallbacksImpl for the framework to register.
     */
    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());

    }

    /**
     * Appends one FragmentLifecycleCallbacksImpl for the framework to register.
     */
    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }

    /**
     * Builds a new Gson on each call; applyOptions calls it once, inside the Retrofit hook.
     */
    private Gson buildGson() {
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss").setLenient()
                .serializeNulls()//支持null
                .enableComplexMapKeySerialization()//支持Map的key为复杂对象的形式
                .registerTypeAdapterFactory(new LenientTypeAdapterFactory())
                .create();
    }

    /**
     * 用来配置是否需要打印日志
     *
     * @return true 打印, false不打印
     */
    private boolean isCanLog() {
        // Constant true, so in debug builds the HTTP log level comes only from
        // AppBuildInfo.debugMode.
        return true;
    }


}
