/*
 * Builds TrafficCardInfoModel instances for Dagger's Factory interface from three providers
 * captured in the constructor. Each get() creates a fresh model through newInstance, passing only
 * the repository manager. It then sets mGson and mApplication through the static setters of
 * TrafficCardInfoModel_MembersInjector, so both classes assign those fields through the same code.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrafficCardInfoModel_Factory implements Factory<TrafficCardInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrafficCardInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction happens before field injection, so TrafficCardInfoModel's constructor runs with
   * mGson and mApplication still unset. Every call returns a new object and pulls one value from
   * each of the three providers.
   */
  @Override
  public TrafficCardInfoModel get() {
    TrafficCardInfoModel instance = newInstance(repositoryManagerProvider.get());
    TrafficCardInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TrafficCardInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TrafficCardInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TrafficCardInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TrafficCardInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new TrafficCardInfoModel(repositoryManager);
  }
}
