/*
 * Static builders for the networking stack: an RxErrorHandler, an OkHttp client, a Retrofit
 * instance and an RxCache store. Most of them take an optional configurator hook that works on the
 * builder before the result is built. The pieces chain together: createRetrofit takes an
 * OkHttpClient such as the one createOkHttpClient returns, plus a Gson that createRxCache can
 * share.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import io.rx_cache2.internal.RxCache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class NetworkFactory {

    public static RxErrorHandler createRxErrorHandler(Application application, ResponseErrorListener responseErrorListener) {
        return RxErrorHandler
                .builder()
                .with(application)
                .responseErrorListener(responseErrorListener)
                .build();
    }

    public static OkHttpClient createOkHttpClient(
            Application application,
            @Nullable OkHttpConfigurator okHttpConfigurator,
            OkHttpClient.Builder clientBuilder,
            Interceptor interceptor,
            @Nullable List<Interceptor> interceptors,
            @Nullable HttpInterceptor httpInterceptor,
            ExecutorService executorService) {

        // The fixed 10 s timeouts are set before the configurator runs, so it can override them.
        // interceptor is added as a network interceptor, which OkHttp calls only for requests that
        // go to the network, after all application interceptors.
        clientBuilder
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .addNetworkInterceptor(interceptor);

        if (httpInterceptor != null) {
            // httpInterceptor is wrapped as the first application interceptor, so the request
            // returned by onHttpRequestBefore is the one every interceptor from the list below
            // receives.
            clientBuilder.addInterceptor(chain -> {
                Request originalRequest = chain.request();
                Request newRequest = httpInterceptor.onHttpRequestBefore(chain, originalRequest);
                return chain.proceed(newRequest);
            });
        }

        if (interceptors != null) {
            for (Interceptor interceptor1 : interceptors) {
                clientBuilder.addInterceptor(interceptor1);
            }
        }

        // OkHttp builder methods return the same builder, so builder and clientBuilder are one
        // object, and changes the configurator makes below still reach the built client.
        OkHttpClient.Builder builder = clientBuilder.dispatcher(new Dispatcher(executorService));
        if (okHttpConfigurator != null) {
            // The configurator is called last, so it can add to or override the timeouts,
            // interceptors and dispatcher set above.
            okHttpConfigurator.configOkhttp(application, clientBuilder);
        }
        return builder.build();
    }

    public static OkHttpClient.Builder createOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    /**
     * Retrofit是一个基于OkHttp的HTTP客户端，需要设置一个基础的URL地址，这个地址通常会以baseUrl的形式出现。
     * 然后在发送请求时，Retrofit会根据我们定义的接口方法的注解和地址参数，自动拼接成完整URL进行请求。
     */
    public static Retrofit createRetrofit(
            Application application,
            @Nullable RetrofitConfigurator retrofitConfigurator,
            Retrofit.Builder builder,
            OkHttpClient okHttpClient,
            HttpUrl httpUrl,
            Gson gson) {
        builder
                .baseUrl(httpUrl)
                .client(okHttpClient);

        if (retrofitConfigurator != null) {
            // This runs before the RxJava2 adapter and the Gson converter are added. Retrofit
            // consults factories in the order they were added, so any factory the configurator
            // adds is tried first.
            retrofitConfigurator.configRetrofit(application, builder);
        }
        builder
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())  // 添加RxJava2的CallAdapterFactory
                .addConverterFactory(GsonConverterFactory.create(gson));  // 添加Gson的ConverterFactory
        return builder.build();
    }

    public static Retrofit.Builder createRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    public static RxCache createRxCache(
            Application application,
            @Nullable RxCacheConfigurator rxCacheConfigurator,
            File cacheDirectory,
            Gson gson) {

        RxCache.Builder builder = new RxCache.Builder();
        // A configurator may return a finished RxCache. When there is no configurator, or it
        // returns null, the default cache persists to cacheDirectory through a GsonDiskConverter
        // built from gson.
        RxCache rxCache = rxCacheConfigurator != null ? rxCacheConfigurator.configRxCache(application, builder) : null;

        if (rxCache == null) {
            rxCache = builder
                    .persistence(cacheDirectory, new GsonDiskConverter(gson));
        }

        return rxCache;
    }

    /**
     * 创建RxCache缓存目录
     */
    public static File getRxCacheDirectory(File directory) {
        // Passes directory/RxCache to FileUtil.makeDirs and returns its result.
        return FileUtil.makeDirs(new File(directory, "RxCache"));
    }

    /**
     * 供开发者自行配置OkHttpBuilder的状态
     */
    public interface OkHttpConfigurator {

        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    /**
     * 供开发者自行配置Retrofit的状态
     */
    public interface RetrofitConfigurator {

        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    /**
     * 供开发者自行配置RxCache的状态
     */
    public interface RxCacheConfigurator {

        RxCache configRxCache(@NonNull Context context, @NonNull RxCache.Builder builder);
    }
}
