/*
 * Dagger factory that supplies the OkHttp interceptor list by asking the GlobalSettingsModule each
 * time get is called.
 */
package unnamed;

import androidx.annotation.Nullable;

import dagger.internal.Factory;

import java.util.List;

import okhttp3.Interceptor;

public final class ProvideInterceptorsFactory implements Factory<List<Interceptor>> {

    public final GlobalSettingsModule module;

    public ProvideInterceptorsFactory(GlobalSettingsModule module) {
        this.module = module;
    }

    @Override
    @Nullable
    public List<Interceptor> get() {
        return provideInterceptors(module);
    }

    public static ProvideInterceptorsFactory create(GlobalSettingsModule module) {
        return new ProvideInterceptorsFactory(module);
    }

    @Nullable
    public static List<Interceptor> provideInterceptors(GlobalSettingsModule module) {
        // Nothing is cached or null-checked here, so whatever the module returns, including null,
        // reaches the consumer.
        return module.getInterceptors();
    }
}
