/*
 * Creates TrafficCardAboutModel objects for Dagger's Factory interface, keeping a
 * repository-manager provider, a Gson provider and an Application provider. get() constructs the
 * model through newInstance with the repository manager only. It then injects mGson and
 * mApplication through the static setters of TrafficCardAboutModel_MembersInjector, so
 * construction and field injection share the same assignment code.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrafficCardAboutModel_Factory implements Factory<TrafficCardAboutModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrafficCardAboutModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection follows construction, so while TrafficCardAboutModel's constructor runs, mGson
   * and mApplication hold no injected values. Each call returns a newly built object and draws one
   * value from every provider.
   */
  @Override
  public TrafficCardAboutModel get() {
    TrafficCardAboutModel instance = newInstance(repositoryManagerProvider.get());
    TrafficCardAboutModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TrafficCardAboutModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TrafficCardAboutModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TrafficCardAboutModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TrafficCardAboutModel newInstance(IRepositoryManager repositoryManager) {
    return new TrafficCardAboutModel(repositoryManager);
  }
}
