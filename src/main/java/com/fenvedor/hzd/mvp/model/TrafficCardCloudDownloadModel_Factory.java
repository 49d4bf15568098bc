/*
 * Creates TrafficCardCloudDownloadModel instances for Dagger's Factory interface from a
 * repository-manager provider, a Gson provider and an Application provider. get() constructs the
 * model through newInstance, giving the constructor only the repository manager. Afterwards it
 * fills mGson and mApplication with the static setters of
 * TrafficCardCloudDownloadModel_MembersInjector, so field injection matches what that injector
 * class does on its own.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrafficCardCloudDownloadModel_Factory implements Factory<TrafficCardCloudDownloadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrafficCardCloudDownloadModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Because the fields are set after construction, TrafficCardCloudDownloadModel's constructor
   * runs with mGson and mApplication not yet injected. Every call yields a fresh object and takes
   * one value from each provider.
   */
  @Override
  public TrafficCardCloudDownloadModel get() {
    TrafficCardCloudDownloadModel instance = newInstance(repositoryManagerProvider.get());
    TrafficCardCloudDownloadModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TrafficCardCloudDownloadModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TrafficCardCloudDownloadModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TrafficCardCloudDownloadModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TrafficCardCloudDownloadModel newInstance(IRepositoryManager repositoryManager) {
    return new TrafficCardCloudDownloadModel(repositoryManager);
  }
}
