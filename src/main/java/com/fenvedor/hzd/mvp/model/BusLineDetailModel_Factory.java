/*
 * Creates BusLineDetailModel instances. The constructor gets the repository manager, and
 * afterwards the Gson and then the Application value are written through
 * BusLineDetailModel_MembersInjector.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusLineDetailModel_Factory implements Factory<BusLineDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusLineDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusLineDetailModel get() {
    // Construction must come first because the injector writes fields on an existing object, so
    // the constructor runs before mGson and mApplication are set.
    BusLineDetailModel instance = newInstance(repositoryManagerProvider.get());
    BusLineDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusLineDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static factory that only wraps the three providers; no provider is called until get runs.
   */
  public static BusLineDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusLineDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a caller using this alone gets unset mGson and mApplication.
   */
  public static BusLineDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new BusLineDetailModel(repositoryManager);
  }
}
