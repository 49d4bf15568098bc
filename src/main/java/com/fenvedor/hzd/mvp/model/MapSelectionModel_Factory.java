/*
 * Makes MapSelectionModel instances for the dependency graph. get creates the model with the
 * repository manager, then sets its Gson and Application fields using
 * MapSelectionModel_MembersInjector's static setters, and it returns a distinct object on each
 * call. create and the constructor only store the providers.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapSelectionModel_Factory implements Factory<MapSelectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapSelectionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MapSelectionModel get() {
    // The two setter calls depend on this instance, so they must come after construction; Gson is
    // set before Application.
    MapSelectionModel instance = newInstance(repositoryManagerProvider.get());
    MapSelectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MapSelectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MapSelectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MapSelectionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Used by get; on its own it leaves the injected fields unset.
   */
  public static MapSelectionModel newInstance(IRepositoryManager repositoryManager) {
    return new MapSelectionModel(repositoryManager);
  }
}
