package unnamed;

import android.app.Application;

import retrofit2.Retrofit;

/**
 * Each get() builds a new CacheService and injects it; no instance is kept or shared between
 * calls.
 */
public final class ServiceInjectionFactory implements hb1<CacheService> {
    public final cu1<Retrofit> retrofitProvider;
    public final cu1<zr1> rxCacheProvider;
    public final cu1<Application> applicationProvider;
    public final cu1<Cache.Builder> cacheFactoryProvider;
    public final cu1<RetrofitServiceFactory> obtainServiceDelegateProvider;

    public ServiceInjectionFactory(cu1<Retrofit> retrofitProvider, cu1<zr1> rxCacheProvider, cu1<Application> applicationProvider, cu1<Cache.Builder> cacheFactoryProvider, cu1<RetrofitServiceFactory> obtainServiceDelegateProvider) {
        this.retrofitProvider = retrofitProvider;
        this.rxCacheProvider = rxCacheProvider;
        this.applicationProvider = applicationProvider;
        this.cacheFactoryProvider = cacheFactoryProvider;
        this.obtainServiceDelegateProvider = obtainServiceDelegateProvider;
    }

    public static ServiceInjectionFactory create(cu1<Retrofit> retrofitProvider, cu1<zr1> rxCacheProvider, cu1<Application> applicationProvider, cu1<Cache.Builder> cacheFactoryProvider, cu1<RetrofitServiceFactory> obtainServiceDelegateProvider) {
        return new ServiceInjectionFactory(retrofitProvider, rxCacheProvider, applicationProvider, cacheFactoryProvider, obtainServiceDelegateProvider);
    }

    /**
     * Only constructs the object. Fields stay unset until get() injects them.
     */
    public static CacheService newInstance() {
        return new CacheService();
    }

    @Override
    public CacheService get() {
        CacheService instance = newInstance();
        // Retrofit and zr1 are passed through gb1.lazy. The other three providers are called right
        // here, once per get().
        ServiceInjector.injectMRetrofit(instance, gb1.lazy(retrofitProvider));
        ServiceInjector.injectMRxCache(instance, gb1.lazy(rxCacheProvider));
        ServiceInjector.injectMApplication(instance, applicationProvider.get());
        ServiceInjector.injectMCacheFactory(instance, cacheFactoryProvider.get());
        ServiceInjector.injectMObtainServiceDelegate(instance, obtainServiceDelegateProvider.get());
        return instance;
    }
}
