/*
 * Produces SplashPageModel instances for Dagger's Factory interface from three providers held as
 * final fields. get() passes the repository manager to the SplashPageModel constructor through
 * newInstance. It then sets mGson and mApplication with the static setters of
 * SplashPageModel_MembersInjector, which keeps constructor and field injection in one fixed order.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPageModel_Factory implements Factory<SplashPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SplashPageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Both fields are written only after the constructor returns, so SplashPageModel's constructor
   * cannot rely on mGson or mApplication. Every call builds a new object and queries each provider
   * once.
   */
  @Override
  public SplashPageModel get() {
    SplashPageModel instance = newInstance(repositoryManagerProvider.get());
    SplashPageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SplashPageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SplashPageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SplashPageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SplashPageModel newInstance(IRepositoryManager repositoryManager) {
    return new SplashPageModel(repositoryManager);
  }
}
