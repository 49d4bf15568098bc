/*
 * Supplies LicenceWebModel instances to the dependency graph. get builds one with the repository
 * manager from its provider, then sets Gson and Application through
 * LicenceWebModel_MembersInjector, so the returned object has all three dependencies, and every
 * call builds a new one.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenceWebModel_Factory implements Factory<LicenceWebModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers; nothing is fetched until get runs, so the providers can be wired
   * before their values exist.
   */
  public LicenceWebModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LicenceWebModel get() {
    // Construction comes first because the two setters that follow write into this instance.
    LicenceWebModel instance = newInstance(repositoryManagerProvider.get());
    LicenceWebModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LicenceWebModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LicenceWebModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LicenceWebModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Used by get; on its own it bypasses field injection.
   */
  public static LicenceWebModel newInstance(IRepositoryManager repositoryManager) {
    return new LicenceWebModel(repositoryManager);
  }
}
