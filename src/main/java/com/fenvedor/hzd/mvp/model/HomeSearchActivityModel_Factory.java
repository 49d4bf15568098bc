/*
 * Builds a HomeSearchActivityModel for the dependency graph: get constructs it with the repository
 * manager, then sets its Gson and Application fields through the matching members injector's
 * static setters. Each get call reads all three providers and returns a new instance, so keeping
 * one model per activity needs a wrapper around this factory.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSearchActivityModel_Factory implements Factory<HomeSearchActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeSearchActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeSearchActivityModel get() {
    // The constructor must run before the field setters, since they write into the instance it
    // returns.
    HomeSearchActivityModel instance = newInstance(repositoryManagerProvider.get());
    HomeSearchActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeSearchActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeSearchActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeSearchActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HomeSearchActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeSearchActivityModel(repositoryManager);
  }
}
