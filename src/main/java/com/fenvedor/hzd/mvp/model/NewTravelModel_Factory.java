/*
 * Creates NewTravelModel objects for Dagger in two steps: newInstance() calls the constructor with
 * a repository manager, then get() stores a Gson and an Application on the result through
 * NewTravelModel_MembersInjector. The constructor sets neither field, so a model taken from
 * newInstance() alone has both still null. create() just bundles the three providers into a
 * factory.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTravelModel_Factory implements Factory<NewTravelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTravelModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTravelModel get() {
    // No instance is cached here, so every get() returns a separate NewTravelModel and asks all
    // three providers again.
    NewTravelModel instance = newInstance(repositoryManagerProvider.get());
    NewTravelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTravelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTravelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTravelModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewTravelModel newInstance(IRepositoryManager repositoryManager) {
    return new NewTravelModel(repositoryManager);
  }
}
