/*
 * Produces HomeOldModel instances for Dagger. get() constructs the model with a repository manager
 * from its provider, then sets mGson and mApplication through HomeOldModel_MembersInjector's
 * static methods. Because HomeOldModel's request methods use mGson, those methods depend on this
 * injection having happened. The providers are stored once and queried on every get() call, so
 * each call builds a new model.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeOldModel_Factory implements Factory<HomeOldModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeOldModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeOldModel get() {
    // Construction must precede injection: the repository manager reaches BaseModel through the
    // constructor, and only then can the fields be written.
    HomeOldModel instance = newInstance(repositoryManagerProvider.get());
    HomeOldModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeOldModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeOldModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeOldModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A model built only through this method has no Gson assigned by this factory, so its JSON-based
   * requests need the fields injected first.
   */
  public static HomeOldModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeOldModel(repositoryManager);
  }
}
