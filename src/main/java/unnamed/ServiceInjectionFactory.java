/*
 * Dagger factory that builds a CacheService and fills its five dependencies through
 * ServiceInjector member-injection calls. create wraps the providers, newInstance constructs the
 * bare service, and get combines the two each time it runs. Every call therefore yields a new,
 * fully injected instance.
 */
package unnamed;

import android.app.Application;

import io.rx_cache2.internal.RxCache;
import retrofit2.Retrofit;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceInjectionFactory implements Factory<CacheService> {
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<RxCache> rxCacheProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<Cache.Builder> cacheFactoryProvider;
    public final Provider<RetrofitServiceFactory> obtainServiceDelegateProvider;

    /**
     * Only stores the providers; none of them is resolved until get.
     */
    public ServiceInjectionFactory(Provider<Retrofit> retrofitProvider, Provider<RxCache> rxCacheProvider, Provider<Application> applicationProvider, Provider<Cache.Builder> cacheFactoryProvider, Provider<RetrofitServiceFactory> obtainServiceDelegateProvider) {
        this.retrofitProvider = retrofitProvider;
        this.rxCacheProvider = rxCacheProvider;
        this.applicationProvider = applicationProvider;
        this.cacheFactoryProvider = cacheFactoryProvider;
        this.obtainServiceDelegateProvider = obtainServiceDelegateProvider;
    }

    /**
     * Static entry point that takes the same five providers in the same order as the constructor.
     */
    public static ServiceInjectionFactory create(Provider<Retrofit> retrofitProvider, Provider<RxCache> rxCacheProvider, Provider<Application> applicationProvider, Provider<Cache.Builder> cacheFactoryProvider, Provider<RetrofitServiceFactory> obtainServiceDelegateProvider) {
        return new ServiceInjectionFactory(retrofitProvider, rxCacheProvider, applicationProvider, cacheFactoryProvider, obtainServiceDelegateProvider);
    }

    /**
     * Builds the service with no fields set; get must follow it with the ServiceInjector calls
     * before the instance is usable.
     */
    public static CacheService newInstance() {
        return new CacheService();
    }

    @Override
    public CacheService get() {
        // A new instance per call, since this factory keeps no singleton of its own.
        CacheService instance = newInstance();
        // Retrofit and RxCache are passed through DoubleCheck.lazy. The other three providers are called right
        // here, once per get().
        ServiceInjector.injectMRetrofit(instance, DoubleCheck.lazy(retrofitProvider));
        // Each DoubleCheck.lazy fetches from its provider at most once, on its first get, and
        // returns that same object afterwards.
        ServiceInjector.injectMRxCache(instance, DoubleCheck.lazy(rxCacheProvider));
        ServiceInjector.injectMApplication(instance, applicationProvider.get());
        ServiceInjector.injectMCacheFactory(instance, cacheFactoryProvider.get());
        ServiceInjector.injectMObtainServiceDelegate(instance, obtainServiceDelegateProvider.get());
        return instance;
    }
}
