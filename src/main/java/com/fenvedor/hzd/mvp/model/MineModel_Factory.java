/*
 * Provides MineModel objects: get calls the constructor with the repository manager, then writes
 * Gson and Application through MineModel_MembersInjector. Each get reads all three providers and
 * yields a new MineModel.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineModel_Factory implements Factory<MineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MineModel get() {
    // The fields are set only after the constructor returns, so they are not yet assigned while it
    // runs.
    MineModel instance = newInstance(repositoryManagerProvider.get());
    MineModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MineModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Holds the providers without reading them.
   */
  public static MineModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MineModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs only, leaving Gson and Application for the caller to set.
   */
  public static MineModel newInstance(IRepositoryManager repositoryManager) {
    return new MineModel(repositoryManager);
  }
}
