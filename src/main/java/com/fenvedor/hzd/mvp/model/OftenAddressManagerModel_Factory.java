/*
 * Supplies OftenAddressManagerModel objects to Dagger. get() first constructs the model by passing
 * the repository manager to newInstance(). It then writes Gson and Application into the model with
 * the static setters of OftenAddressManagerModel_MembersInjector; this order is forced because the
 * fields exist only once the object does. create() stores the three providers, and each provider
 * is asked for a value on every get() call.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OftenAddressManagerModel_Factory implements Factory<OftenAddressManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OftenAddressManagerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OftenAddressManagerModel get() {
    OftenAddressManagerModel instance = newInstance(repositoryManagerProvider.get());
    OftenAddressManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OftenAddressManagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OftenAddressManagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OftenAddressManagerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This is the constructor call only, so callers that use it directly must inject mGson and
   * mApplication themselves.
   */
  public static OftenAddressManagerModel newInstance(IRepositoryManager repositoryManager) {
    return new OftenAddressManagerModel(repositoryManager);
  }
}
