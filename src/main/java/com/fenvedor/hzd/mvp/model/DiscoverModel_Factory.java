/*
 * Creates DiscoverModel instances for Dagger. get() builds the model with a repository manager
 * from its provider, then sets mGson and mApplication through DiscoverModel_MembersInjector's
 * static methods. The providers are stored once and queried on every get() call. Each call
 * therefore returns a new DiscoverModel, even though the class is fragment-scoped; any reuse has
 * to come from the component that wraps this factory.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverModel_Factory implements Factory<DiscoverModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DiscoverModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DiscoverModel get() {
    // Construction precedes field injection because the fields belong to the new instance; only
    // the repository manager is a constructor argument.
    DiscoverModel instance = newInstance(repositoryManagerProvider.get());
    DiscoverModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DiscoverModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DiscoverModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DiscoverModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset; get() assigns them right after calling this.
   */
  public static DiscoverModel newInstance(IRepositoryManager repositoryManager) {
    return new DiscoverModel(repositoryManager);
  }
}
