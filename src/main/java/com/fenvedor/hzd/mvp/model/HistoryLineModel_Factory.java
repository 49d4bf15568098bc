/*
 * Builds HistoryLineModel instances for Dagger. get() constructs the model with a repository
 * manager from its provider, then sets the Gson and Application fields through
 * HistoryLineModel_MembersInjector's static methods. The providers are kept from construction and
 * queried on every get() call, so each call returns a new model rather than a cached one.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryLineModel_Factory implements Factory<HistoryLineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HistoryLineModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HistoryLineModel get() {
    // Constructor injection comes first since the fields live on the instance; the repository
    // manager is the sole constructor argument.
    HistoryLineModel instance = newInstance(repositoryManagerProvider.get());
    HistoryLineModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HistoryLineModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HistoryLineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HistoryLineModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose Gson and Application have not yet been assigned by this factory; get()
   * does that next.
   */
  public static HistoryLineModel newInstance(IRepositoryManager repositoryManager) {
    return new HistoryLineModel(repositoryManager);
  }
}
