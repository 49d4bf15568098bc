/*
 * Creates HomeSearchHistoryModel objects in two steps: the constructor receives the repository
 * manager, then HomeSearchHistoryModel_MembersInjector's static setters assign Gson and
 * Application. Each get pulls from all three providers and returns a new object, while create only
 * wraps the providers and does no work yet.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSearchHistoryModel_Factory implements Factory<HomeSearchHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeSearchHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeSearchHistoryModel get() {
    // The repository manager is read first because only the constructor takes it.
    HomeSearchHistoryModel instance = newInstance(repositoryManagerProvider.get());
    HomeSearchHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeSearchHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeSearchHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeSearchHistoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, so a caller using this directly must set Gson and
   * Application itself, as get does.
   */
  public static HomeSearchHistoryModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeSearchHistoryModel(repositoryManager);
  }
}
