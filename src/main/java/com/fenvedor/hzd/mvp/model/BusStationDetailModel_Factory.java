/*
 * Assembles BusStationDetailModel for Dagger in two stages. It first constructs the model with the
 * IRepositoryManager from its provider, then injects Gson and Application through
 * BusStationDetailModel_MembersInjector.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusStationDetailModel_Factory implements Factory<BusStationDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Holds providers rather than values, so nothing is resolved when the factory is built, only
   * when get runs.
   */
  public BusStationDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusStationDetailModel get() {
    // Gson is injected before Application, and code in the constructor cannot see either field
    // because both are written afterwards.
    BusStationDetailModel instance = newInstance(repositoryManagerProvider.get());
    BusStationDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusStationDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BusStationDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusStationDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Useful when the fields are supplied by other means, since the returned model has no Gson or
   * Application yet.
   */
  public static BusStationDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new BusStationDetailModel(repositoryManager);
  }
}
