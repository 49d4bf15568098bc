/*
 * Builds BaseWebModel objects for Dagger. The get method passes the repository manager to the
 * constructor and then fills in the Gson and Application fields through
 * BaseWebModel_MembersInjector. Those fields are therefore still unset while the constructor runs.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseWebModel_Factory implements Factory<BaseWebModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BaseWebModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BaseWebModel get() {
    // Each call asks every provider afresh, so whether instances are shared depends on how the
    // providers are bound.
    BaseWebModel instance = newInstance(repositoryManagerProvider.get());
    BaseWebModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseWebModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BaseWebModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BaseWebModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the object with its constructor only, leaving mGson and mApplication for the caller to
   * inject.
   */
  public static BaseWebModel newInstance(IRepositoryManager repositoryManager) {
    return new BaseWebModel(repositoryManager);
  }
}
