package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.fenvedor.hzd.config.GlobalConfiguration;
import com.fenvedor.hzd.frame.integration.ActivityLifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Application 的代理: 收集 {@link ConfigModule} 的配置与各生命周期, 创建 {@link AppComponent2},
 * 并注册框架与配置模块的 Activity 生命周期回调
 */
public class AppLifecycleHolder implements AppLifecycle {
    /**
     * 配置模块; 代码里没有从 Manifest 读取的解析器, 这里直接使用应用的 {@link GlobalConfiguration}
     */
    private final List<ConfigModule> mModules = Collections.singletonList(new GlobalConfiguration());
    private final List<AppLifecycle> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private AppComponent2 mAppComponent;
    private Application mApplication;
    /** 框架的 Activity 生命周期, 由 {@link LifecycleMembersInjector} 注入 */
    public Application.ActivityLifecycleCallbacks mActivityLifecycle;
    public Application.ActivityLifecycleCallbacks mActivityLifecycleForRxLifecycle;

    public AppLifecycleHolder(@NonNull Context context) {
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
        }
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycle lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        this.mApplication = application;
        AppComponent.AppConfigBuilder builder = AppComponent.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
        }
        mAppComponent = DaggerAppComponent2.builder()
                .application(application)
                .globalConfigModule(builder.build())
                .build();
        mAppComponent.inject(this);

        // 配置模块的 Fragment 生命周期放进 extras, 由 ActivityLifecycle 注册到每个 FragmentActivity
        List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
        for (ConfigModule module : mModules) {
            module.injectFragmentLifecycle(application, fragmentLifecycles);
        }
        mAppComponent.extras().put(KeepLruCache.getKeyOfKeep(ActivityLifecycle.FRAGMENT_LIFECYCLES), fragmentLifecycles);

        application.registerActivityLifecycleCallbacks(mActivityLifecycle);
        application.registerActivityLifecycleCallbacks(mActivityLifecycleForRxLifecycle);
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(lifecycle);
        }
        for (AppLifecycle lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        if (mActivityLifecycle != null) {
            mApplication.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        }
        if (mActivityLifecycleForRxLifecycle != null) {
            mApplication.unregisterActivityLifecycleCallbacks(mActivityLifecycleForRxLifecycle);
        }
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            mApplication.unregisterActivityLifecycleCallbacks(lifecycle);
        }
        for (AppLifecycle lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
    }

    @NonNull
    public AppComponent2 getAppComponent() {
        return mAppComponent;
    }
}
