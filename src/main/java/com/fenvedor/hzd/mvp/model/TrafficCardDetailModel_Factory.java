/*
 * Supplies TrafficCardDetailModel objects for Dagger's Factory interface, holding three providers
 * passed in at construction. get() creates the model through newInstance with the repository
 * manager. It then injects mGson and mApplication through the static setters of
 * TrafficCardDetailModel_MembersInjector, so constructor injection and field injection happen in
 * one fixed sequence.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrafficCardDetailModel_Factory implements Factory<TrafficCardDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrafficCardDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The two field assignments follow the constructor, so TrafficCardDetailModel's constructor
   * cannot read mGson or mApplication. Each call constructs a new object and asks every provider
   * for one value.
   */
  @Override
  public TrafficCardDetailModel get() {
    TrafficCardDetailModel instance = newInstance(repositoryManagerProvider.get());
    TrafficCardDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TrafficCardDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TrafficCardDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TrafficCardDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TrafficCardDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new TrafficCardDetailModel(repositoryManager);
  }
}
