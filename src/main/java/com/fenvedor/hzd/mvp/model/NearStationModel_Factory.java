/*
 * Produces NearStationModel objects for Dagger. Each get() call builds a new model from the
 * repository manager provider. It then fills the Gson and Application fields through the static
 * setters of NearStationModel_MembersInjector, so those fields are written only after the
 * constructor returns. create() only wraps the three providers, and newInstance() is the bare
 * constructor call with no field injection.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearStationModel_Factory implements Factory<NearStationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NearStationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NearStationModel get() {
    // Every call to get() makes a fresh model, and the factory itself keeps no instance.
    NearStationModel instance = newInstance(repositoryManagerProvider.get());
    NearStationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NearStationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NearStationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NearStationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NearStationModel newInstance(IRepositoryManager repositoryManager) {
    return new NearStationModel(repositoryManager);
  }
}
