package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Static factories for app-wide components; none of them keeps state between calls.
 */
public abstract class AppModuleConfig {

    /**
     * 用 {@link Application} 初始化 {@link AppManager}
     */
    public static AppManager initAppManager(Application application) {
        return AppManager.getAppManager().init(application);
    }

    /**
     * 用 {@link Cache.Builder} 构建参数缓存
     */
    public static Cache<String, Object> buildParams(Cache.Builder builder) {
        return builder.build(CacheType.PARAMS);
    }

    /**
     * 返回一个空集合, 用于存放 {@link FragmentManager.FragmentLifecycleCallbacks}
     */
    public static List<FragmentManager.FragmentLifecycleCallbacks> createFragmentCallbacks() {
        // A new mutable list on each call, so callers can add their own callbacks.
        return new ArrayList<>();
    }

    /**
     * 创建 {@link Gson}, 若提供了配置器则先由它配置 {@link GsonBuilder}
     */
    public static Gson createGson(Application application, @Nullable GsonConfigurator gsonConfigurator) {
        GsonBuilder builder = new GsonBuilder();
        // Without a configurator the Gson uses only GsonBuilder defaults. With one, its changes to
        // this same builder take effect at create().
        if (gsonConfigurator != null) {
            gsonConfigurator.configGson(application, builder);
        }
        return builder.create();
    }

    /**
     * 用于自定义 {@link Gson} 的配置
     */
    public interface GsonConfigurator {

        /**
         * 配置 {@link Gson}, 只需配置你需要改变的部分, 无需从头完全配置 {@link Gson}
         */
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }
}
