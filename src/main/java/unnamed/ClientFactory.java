package unnamed;

import android.app.Application;

import java.util.List;
import java.util.concurrent.ExecutorService;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Supplies an OkHttpClient through NetworkFactory.createOkHttpClient. Each get() reads every
 * provider again and calls createOkHttpClient again, so any reuse of one client has to come from
 * the injector or the providers.
 */
public final class ClientFactory implements InjectFactory<OkHttpClient> {
    public final InstanceProvider<Application> applicationProvider;
    public final InstanceProvider<NetworkFactory.OkHttpConfigurator> clientConfigProvider;
    public final InstanceProvider<OkHttpClient.Builder> clientBuilderProvider;
    public final InstanceProvider<Interceptor> interceptorProvider;
    public final InstanceProvider<List<Interceptor>> interceptorsProvider;
    public final InstanceProvider<HttpInterceptor> settingsProvider;
    public final InstanceProvider<ExecutorService> executorProvider;

    public ClientFactory(InstanceProvider<Application> applicationProvider, InstanceProvider<NetworkFactory.OkHttpConfigurator> clientConfigProvider, InstanceProvider<OkHttpClient.Builder> clientBuilderProvider, InstanceProvider<Interceptor> interceptorProvider, InstanceProvider<List<Interceptor>> interceptorsProvider, InstanceProvider<HttpInterceptor> settingsProvider, InstanceProvider<ExecutorService> executorProvider) {
        this.applicationProvider = applicationProvider;
        this.clientConfigProvider = clientConfigProvider;
        this.clientBuilderProvider = clientBuilderProvider;
        this.interceptorProvider = interceptorProvider;
        this.interceptorsProvider = interceptorsProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public OkHttpClient get() {
        // The arguments are passed in the same order as the constructor's providers; keep both
        // lists aligned when adding a dependency.
        return provideClient(this.applicationProvider.get(), this.clientConfigProvider.get(), this.clientBuilderProvider.get(), this.interceptorProvider.get(), this.interceptorsProvider.get(), this.settingsProvider.get(), this.executorProvider.get());
    }

    public static ClientFactory create(InstanceProvider<Application> applicationProvider, InstanceProvider<NetworkFactory.OkHttpConfigurator> clientConfigProvider, InstanceProvider<OkHttpClient.Builder> clientBuilderProvider, InstanceProvider<Interceptor> interceptorProvider, InstanceProvider<List<Interceptor>> interceptorsProvider, InstanceProvider<HttpInterceptor> settingsProvider, InstanceProvider<ExecutorService> executorProvider) {
        return new ClientFactory(applicationProvider, clientConfigProvider, clientBuilderProvider, interceptorProvider, interceptorsProvider, settingsProvider, executorProvider);
    }

    /**
     * Static so the same construction can run without a factory instance, such as from the
     * injector.
     */
    public static OkHttpClient provideClient(Application application, NetworkFactory.OkHttpConfigurator clientConfig, OkHttpClient.Builder clientBuilder, Interceptor interceptor, List<Interceptor> interceptors, HttpInterceptor settings, ExecutorService executor) {
        // The result must not be null, because this binding is declared non-@Nullable.
        return Preconditions3.checkNotNull(NetworkFactory.createOkHttpClient(application, clientConfig, clientBuilder, interceptor, interceptors, settings, executor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
