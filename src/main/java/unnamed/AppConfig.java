package unnamed;

import androidx.annotation.NonNull;

public interface AppConfig {

    /**
     * Must not return null.
     */
    @NonNull
    Cache<String, Object> provideCache();

    /**
     * 配置 Activity 组件中的依赖或注入当前 Activity
     */
    void setupActivityComponent(@NonNull AppComponent2 builder);
    /**
     * 是否使用 {@link EventBus}
     */
    boolean useEventBus();

    /**
     * 是否使用 {@link Fragment}
     */
    boolean useFragment();


}
