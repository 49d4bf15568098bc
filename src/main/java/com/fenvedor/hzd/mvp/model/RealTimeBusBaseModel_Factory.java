/*
 * Builds RealTimeBusBaseModel objects for Dagger. Each get() constructs a model around the current
 * repository manager and then sets its Gson and Application fields via
 * RealTimeBusBaseModel_MembersInjector, so the object returned has all three dependencies.
 * create() only keeps the providers, and newInstance() exposes the constructor step alone.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealTimeBusBaseModel_Factory implements Factory<RealTimeBusBaseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealTimeBusBaseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RealTimeBusBaseModel get() {
    // Constructor injection comes first because the field injection below needs an existing
    // instance to write into.
    RealTimeBusBaseModel instance = newInstance(repositoryManagerProvider.get());
    RealTimeBusBaseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RealTimeBusBaseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RealTimeBusBaseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RealTimeBusBaseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, and the two injected fields are not touched.
   */
  public static RealTimeBusBaseModel newInstance(IRepositoryManager repositoryManager) {
    return new RealTimeBusBaseModel(repositoryManager);
  }
}
