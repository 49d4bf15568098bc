/*
 * Produces BusRouteResultModel objects through the Factory interface of Dagger. The get method
 * constructs the model with an IRepositoryManager, then injects Gson and Application with
 * BusRouteResultModel_MembersInjector and returns it.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusRouteResultModel_Factory implements Factory<BusRouteResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusRouteResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusRouteResultModel get() {
    // newInstance runs on every get call, so each call returns a distinct model, and the three
    // providers are queried again each time.
    BusRouteResultModel instance = newInstance(repositoryManagerProvider.get());
    BusRouteResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusRouteResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; creation waits until get runs.
   */
  public static BusRouteResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusRouteResultModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path, so mGson and mApplication stay unset until they are injected
   * separately.
   */
  public static BusRouteResultModel newInstance(IRepositoryManager repositoryManager) {
    return new BusRouteResultModel(repositoryManager);
  }
}
