package unnamed;

import androidx.annotation.Nullable;

import com.fenvedor.hzd.frame.http.log.RequestInterceptor;

import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

/**
 * 框架的全局配置, 由 {@link ConfigModule#applyOptions} 经 {@link AppComponent.AppConfigBuilder} 填入
 */
public class GlobalSettingsModule {
    public final HttpUrl baseUrl;
    @Nullable
    public final ImageLoader imageLoaderStrategy;
    @Nullable
    public final HttpInterceptor globalHttpHandler;
    @Nullable
    public final List<Interceptor> interceptors;
    @Nullable
    public final ResponseErrorListener responseErrorListener;
    @Nullable
    public final AppModuleConfig.GsonConfigurator gsonConfiguration;
    @Nullable
    public final NetworkFactory.RetrofitConfigurator retrofitConfiguration;
    @Nullable
    public final NetworkFactory.OkHttpConfigurator okhttpConfiguration;
    @Nullable
    public final NetworkFactory.RxCacheConfigurator rxCacheConfiguration;
    public final RequestInterceptor.Level printHttpLogLevel;

    GlobalSettingsModule(AppComponent.AppConfigBuilder builder) {
        this.baseUrl = builder.baseUrl;
        this.imageLoaderStrategy = builder.imageLoaderStrategy;
        this.globalHttpHandler = builder.globalHttpHandler;
        this.interceptors = builder.interceptors;
        this.responseErrorListener = builder.responseErrorListener;
        this.gsonConfiguration = builder.gsonConfiguration;
        this.retrofitConfiguration = builder.retrofitConfiguration;
        this.okhttpConfiguration = builder.okhttpConfiguration;
        this.rxCacheConfiguration = builder.rxCacheConfiguration;
        this.printHttpLogLevel = builder.printHttpLogLevel;
    }

    @Nullable
    public List<Interceptor> getInterceptors() {
        return interceptors;
    }
}
