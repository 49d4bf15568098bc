package unnamed;

import androidx.annotation.Nullable;

import com.fenvedor.hzd.frame.http.log.RequestInterceptor;

import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

/**
 * 全局配置的入口: {@link ConfigModule#applyOptions} 在 {@link AppConfigBuilder} 上设置选项,
 * {@link AppConfigBuilder#build()} 得到交给 {@link AppComponent2.Builder} 的 {@link GlobalSettingsModule}
 */
public final class AppComponent {
    private AppComponent() {
    }

    public static AppConfigBuilder builder() {
        return new AppConfigBuilder();
    }

    public static final class AppConfigBuilder {
        HttpUrl baseUrl;
        ImageLoader imageLoaderStrategy;
        HttpInterceptor globalHttpHandler;
        List<Interceptor> interceptors;
        ResponseErrorListener responseErrorListener;
        AppModuleConfig.GsonConfigurator gsonConfiguration;
        NetworkFactory.RetrofitConfigurator retrofitConfiguration;
        NetworkFactory.OkHttpConfigurator okhttpConfiguration;
        NetworkFactory.RxCacheConfigurator rxCacheConfiguration;
        RequestInterceptor.Level printHttpLogLevel;

        private AppConfigBuilder() {
        }

        public AppConfigBuilder baseurl(String baseUrl) {
            this.baseUrl = HttpUrl.get(baseUrl);
            return this;
        }

        public AppConfigBuilder imageLoaderStrategy(ImageLoader imageLoaderStrategy) {
            this.imageLoaderStrategy = imageLoaderStrategy;
            return this;
        }

        public AppConfigBuilder globalHttpHandler(HttpInterceptor handler) {
            this.globalHttpHandler = handler;
            return this;
        }

        public AppConfigBuilder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public AppConfigBuilder gsonConfiguration(AppModuleConfig.GsonConfigurator gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public AppConfigBuilder retrofitConfiguration(NetworkFactory.RetrofitConfigurator retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public AppConfigBuilder okhttpConfiguration(NetworkFactory.OkHttpConfigurator okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public AppConfigBuilder rxCacheConfiguration(NetworkFactory.RxCacheConfigurator rxCacheConfiguration) {
            this.rxCacheConfiguration = rxCacheConfiguration;
            return this;
        }

        public AppConfigBuilder printHttpLogLevel(RequestInterceptor.Level printHttpLogLevel) {
            this.printHttpLogLevel = printHttpLogLevel;
            return this;
        }

        public GlobalSettingsModule build() {
            return new GlobalSettingsModule(this);
        }
    }
}
