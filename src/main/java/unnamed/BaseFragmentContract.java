package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fragment contract: provideCache must not return null, and setupFragmentComponent receives a
 * non-null component before the fragment uses injected fields.
 */
public interface BaseFragmentContract {

    /**
     * 是否使用 EventBus
     *
     * @return 返回 {@code true} 表示使用 EventBus
     */
    boolean useEventBus();

    /**
     * 提供一个 {@link Cache}, 用于缓存数据
     *
     * @return 返回 {@link Cache}
     */
    @NonNull
    Cache<String, Object> provideCache();

    /**
     * 初始化数据
     *
     * @param savedInstanceState 重新初始化前保存的数据, 可能为 {@code null}
     */
    void initData(@Nullable Bundle savedInstanceState);

    /**
     * 设置用于 Fragment 的依赖注入
     */
    void setupFragmentComponent(@NonNull AppComponent2 appComponent);

}
