/*
 * Creates SearchAddressModel objects for Dagger. Each get() call constructs a model with a
 * repository manager, then fills its Gson and Application fields with the static setters of
 * SearchAddressModel_MembersInjector. Callers therefore receive a model with all three
 * dependencies in place. create() only stores the providers, and newInstance() is the constructor
 * call on its own.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAddressModel_Factory implements Factory<SearchAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchAddressModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchAddressModel get() {
    // The model must be built first because the two setters below write into this instance.
    SearchAddressModel instance = newInstance(repositoryManagerProvider.get());
    SearchAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchAddressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This leaves the injected fields untouched.
   */
  public static SearchAddressModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchAddressModel(repositoryManager);
  }
}
