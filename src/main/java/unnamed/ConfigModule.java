/*
 * Contract for a configuration module: an implementation adds its own app, activity and fragment
 * lifecycle callbacks to the lists it is given and sets options on the shared AppConfigBuilder;
 * every argument is non-null.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public interface ConfigModule {
    //回调注入app的生命周期
    void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycle> lifecycles);

    //回调注入activity的生命周期
    void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles);

    //回调注入fragment的生命周期
    void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);

    //回调注入全局配置
    void applyOptions(@NonNull Context context, @NonNull AppComponent.AppConfigBuilder globalConfigModule);
}
