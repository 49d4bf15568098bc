/*
 * Creates CollectionDetailModel for Dagger in the same way as the other model factories here. It
 * constructs the model with the provided IRepositoryManager, then injects Gson and Application
 * through CollectionDetailModel_MembersInjector.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionDetailModel_Factory implements Factory<CollectionDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectionDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CollectionDetailModel get() {
    // A new model is constructed on each get call and all three providers are queried again, so
    // the Gson and Application fields are filled only after construction completes.
    CollectionDetailModel instance = newInstance(repositoryManagerProvider.get());
    CollectionDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CollectionDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only captures the providers, and no value is fetched until get runs.
   */
  public static CollectionDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CollectionDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are still unset.
   */
  public static CollectionDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new CollectionDetailModel(repositoryManager);
  }
}
