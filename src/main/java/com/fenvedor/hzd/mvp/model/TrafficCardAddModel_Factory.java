/*
 * Supplies TrafficCardAddModel instances for Dagger's Factory interface from three providers
 * stored at construction. get() builds the model through newInstance, handing the repository
 * manager to the constructor. It then sets mGson and mApplication with the static setters of
 * TrafficCardAddModel_MembersInjector, so both classes write those two fields in the same order.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrafficCardAddModel_Factory implements Factory<TrafficCardAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrafficCardAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor completes before either field is assigned, so code in TrafficCardAddModel's
   * constructor sees neither injected value. A new object is created on every call, and each of
   * the three providers is asked once.
   */
  @Override
  public TrafficCardAddModel get() {
    TrafficCardAddModel instance = newInstance(repositoryManagerProvider.get());
    TrafficCardAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TrafficCardAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TrafficCardAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TrafficCardAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TrafficCardAddModel newInstance(IRepositoryManager repositoryManager) {
    return new TrafficCardAddModel(repositoryManager);
  }
}
