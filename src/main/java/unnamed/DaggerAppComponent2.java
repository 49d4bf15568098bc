package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.fenvedor.hzd.frame.http.log.RequestInterceptor;
import com.fenvedor.hzd.frame.integration.ActivityLifecycle;
import com.fenvedor.hzd.frame.integration.ActivityLifecycleForRxLifecycle;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;
import com.fenvedor.hzd.frame.integration.RepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

import java.io.File;
import java.util.concurrent.Executors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The app component: every object is created once, on first use, from the
 * {@link GlobalSettingsModule} and the Application handed to the builder.
 */
public final class DaggerAppComponent2 implements AppComponent2 {
    private final Application application;
    private final GlobalSettingsModule module;
    private Gson gson;
    private Retrofit retrofit;
    private IRepositoryManager repositoryManager;
    private ImageLoader2 imageLoader;
    private AppManager appManager;
    private RxErrorHandler rxErrorHandler;
    private Cache<String, Object> extras;

    private DaggerAppComponent2(Application application, GlobalSettingsModule module) {
        this.application = application;
        this.module = module;
    }

    public static AppComponent2.Builder builder() {
        return new Builder();
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public synchronized IRepositoryManager repositoryManager() {
        if (repositoryManager == null) {
            repositoryManager = new RepositoryManager(this::retrofit, null);
        }
        return repositoryManager;
    }

    private synchronized Retrofit retrofit() {
        if (retrofit == null) {
            OkHttpClient client = NetworkFactory.createOkHttpClient(application, module.okhttpConfiguration,
                    NetworkFactory.createOkHttpBuilder(),
                    new RequestInterceptor(module.printHttpLogLevel, module.globalHttpHandler),
                    module.getInterceptors(), module.globalHttpHandler, Executors.newCachedThreadPool());
            retrofit = NetworkFactory.createRetrofit(application, module.retrofitConfiguration,
                    NetworkFactory.createRetrofitBuilder(), client, module.baseUrl, gson());
        }
        return retrofit;
    }

    @Override
    public synchronized ImageLoader2 imageLoader() {
        if (imageLoader == null) {
            imageLoader = new ImageLoader2();
            imageLoader.mStrategy = module.imageLoaderStrategy;
        }
        return imageLoader;
    }

    @Override
    public synchronized AppManager appManager() {
        if (appManager == null) {
            appManager = AppModuleConfig.initAppManager(application);
        }
        return appManager;
    }

    @Override
    public synchronized Gson gson() {
        if (gson == null) {
            gson = AppModuleConfig.createGson(application, module.gsonConfiguration);
        }
        return gson;
    }

    @Override
    public File cacheFile() {
        File external = application.getExternalCacheDir();
        return FileUtil.makeDirs(external != null ? external : application.getCacheDir());
    }

    @Override
    public Cache.Builder cacheFactory() {
        return type -> type == CacheType.PARAMS ? new KeepLruCache<>(type.maxSize) : new LruCache<>(type.maxSize);
    }

    @Override
    public synchronized Cache<String, Object> extras() {
        if (extras == null) {
            extras = AppModuleConfig.buildParams(cacheFactory());
        }
        return extras;
    }

    @Override
    public synchronized RxErrorHandler rxErrorHandler() {
        if (rxErrorHandler == null) {
            rxErrorHandler = NetworkFactory.createRxErrorHandler(application, module.responseErrorListener);
        }
        return rxErrorHandler;
    }

    @Override
    public void inject(AppLifecycleHolder delegate) {
        LifecycleMembersInjector.create(
                () -> new ActivityLifecycle(appManager(), application, extras()),
                ActivityLifecycleForRxLifecycle::new).injectMembers(delegate);
    }

    private static final class Builder implements AppComponent2.Builder {
        private Application application;
        private GlobalSettingsModule globalConfigModule;

        @Override
        public AppComponent2.Builder application(@NonNull Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent2.Builder globalConfigModule(@NonNull GlobalSettingsModule globalConfigModule) {
            this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
            return this;
        }

        @Override
        public AppComponent2 build() {
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(globalConfigModule, GlobalSettingsModule.class);
            return new DaggerAppComponent2(application, globalConfigModule);
        }
    }
}
