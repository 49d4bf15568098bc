/*
 * Builds ChooseCityModel for Dagger. The get method constructs it from the provided
 * IRepositoryManager, then sets Gson and Application through ChooseCityModel_MembersInjector
 * before returning it.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCityModel_Factory implements Factory<ChooseCityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The three providers are kept unresolved, and their values are fetched in get, not here.
   */
  public ChooseCityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChooseCityModel get() {
    // Field injection follows construction, so the constructor of the model runs with mGson and
    // mApplication not yet assigned.
    ChooseCityModel instance = newInstance(repositoryManagerProvider.get());
    ChooseCityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChooseCityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Same effect as the public constructor, since both paths just store the providers.
   */
  public static ChooseCityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseCityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor call only, with no field injection.
   */
  public static ChooseCityModel newInstance(IRepositoryManager repositoryManager) {
    return new ChooseCityModel(repositoryManager);
  }
}
