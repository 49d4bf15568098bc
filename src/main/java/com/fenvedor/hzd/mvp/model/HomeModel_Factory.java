/*
 * Creates HomeModel instances for Dagger. get() constructs the model with a repository manager
 * taken from its provider, then assigns the Gson and Application fields via
 * HomeModel_MembersInjector's static methods. The three providers are stored once and queried on
 * every get() call, so each call returns a newly constructed HomeModel.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModel_Factory implements Factory<HomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeModel get() {
    // The object must exist before its fields are set; only the repository manager passes through
    // the constructor.
    HomeModel instance = newInstance(repositoryManagerProvider.get());
    HomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model with the repository manager only; get() injects the other two fields
   * afterwards.
   */
  public static HomeModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeModel(repositoryManager);
  }
}
