/*
 * Builds TrafficCardCategoryModel objects for Dagger's Factory interface using three providers
 * fixed at construction time. Each get() call creates a new model through newInstance with the
 * repository manager as the only constructor argument. It then assigns mGson and mApplication
 * through the static setters of TrafficCardCategoryModel_MembersInjector, keeping factory-built
 * and member-injected instances filled identically.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrafficCardCategoryModel_Factory implements Factory<TrafficCardCategoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrafficCardCategoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The order is constructor first, then mGson, then mApplication, so TrafficCardCategoryModel's
   * constructor cannot use either injected field. Each call queries all three providers once and
   * returns a distinct object.
   */
  @Override
  public TrafficCardCategoryModel get() {
    TrafficCardCategoryModel instance = newInstance(repositoryManagerProvider.get());
    TrafficCardCategoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TrafficCardCategoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TrafficCardCategoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TrafficCardCategoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TrafficCardCategoryModel newInstance(IRepositoryManager repositoryManager) {
    return new TrafficCardCategoryModel(repositoryManager);
  }
}
