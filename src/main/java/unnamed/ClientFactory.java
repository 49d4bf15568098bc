/*
 * Supplies an OkHttpClient through Dagger. create wraps seven providers in a factory, and get
 * draws one value from each and hands them to provideClient. provideClient delegates the actual
 * building to NetworkFactory.createOkHttpClient and rejects a null result instead of passing it
 * on. The static provideClient also lets generated code build a client directly from arguments it
 * has already resolved, without going through the providers.
 */
package unnamed;

import android.app.Application;

import java.util.List;
import java.util.concurrent.ExecutorService;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds only providers, not values, so nothing is resolved until get is called.
 */
public final class ClientFactory implements Factory<OkHttpClient> {
    public final Provider<Application> applicationProvider;
    public final Provider<NetworkFactory.OkHttpConfigurator> clientConfigProvider;
    public final Provider<OkHttpClient.Builder> clientBuilderProvider;
    public final Provider<Interceptor> interceptorProvider;
    public final Provider<List<Interceptor>> interceptorsProvider;
    public final Provider<HttpInterceptor> settingsProvider;
    public final Provider<ExecutorService> executorProvider;

    public ClientFactory(Provider<Application> applicationProvider, Provider<NetworkFactory.OkHttpConfigurator> clientConfigProvider, Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<Interceptor> interceptorProvider, Provider<List<Interceptor>> interceptorsProvider, Provider<HttpInterceptor> settingsProvider, Provider<ExecutorService> executorProvider) {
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
        // Each call invokes get() once on all seven providers, in field order, and passes the
        // results positionally, so the argument order must match provideClient's parameter list.
        return provideClient(this.applicationProvider.get(), this.clientConfigProvider.get(), this.clientBuilderProvider.get(), this.interceptorProvider.get(), this.interceptorsProvider.get(), this.settingsProvider.get(), this.executorProvider.get());
    }

    public static ClientFactory create(Provider<Application> applicationProvider, Provider<NetworkFactory.OkHttpConfigurator> clientConfigProvider, Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<Interceptor> interceptorProvider, Provider<List<Interceptor>> interceptorsProvider, Provider<HttpInterceptor> settingsProvider, Provider<ExecutorService> executorProvider) {
        return new ClientFactory(applicationProvider, clientConfigProvider, clientBuilderProvider, interceptorProvider, interceptorsProvider, settingsProvider, executorProvider);
    }

    public static OkHttpClient provideClient(Application application, NetworkFactory.OkHttpConfigurator clientConfig, OkHttpClient.Builder clientBuilder, Interceptor interceptor, List<Interceptor> interceptors, HttpInterceptor settings, ExecutorService executor) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if
        // createOkHttpClient returns null; otherwise the client is returned unchanged.
        return Preconditions.checkNotNull(NetworkFactory.createOkHttpClient(application, clientConfig, clientBuilder, interceptor, interceptors, settings, executor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
