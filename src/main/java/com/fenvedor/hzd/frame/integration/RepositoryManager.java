package com.fenvedor.hzd.frame.integration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * 管理 Retrofit 的 Service, 每个 Service 只创建一次并缓存
 */
public class RepositoryManager implements IRepositoryManager {
    private final LazyRetrofit mRetrofit;
    @Nullable
    private final RetrofitServiceFactory mObtainServiceDelegate;
    private final Map<String, Object> mRetrofitServiceCache = new HashMap<>();

    public RepositoryManager(LazyRetrofit retrofit, @Nullable RetrofitServiceFactory obtainServiceDelegate) {
        this.mRetrofit = retrofit;
        this.mObtainServiceDelegate = obtainServiceDelegate;
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> serviceClass) {
        Object service = mRetrofitServiceCache.get(serviceClass.getCanonicalName());
        if (service == null) {
            if (mObtainServiceDelegate != null) {
                service = mObtainServiceDelegate.createRetrofitService(mRetrofit.get(), serviceClass);
            }
            if (service == null) {
                service = mRetrofit.get().create(serviceClass);
            }
            mRetrofitServiceCache.put(serviceClass.getCanonicalName(), service);
        }
        return serviceClass.cast(service);
    }

    /**
     * Retrofit 在第一次取 Service 时才创建
     */
    public interface LazyRetrofit {
        Retrofit get();
    }
}
