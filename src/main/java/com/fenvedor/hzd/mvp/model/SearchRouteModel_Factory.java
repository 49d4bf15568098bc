/*
 * Builds SearchRouteModel objects for Dagger's Factory interface from three providers captured at
 * construction. Each get() creates a fresh model through newInstance, passing the repository
 * manager to its constructor. It then fills the mGson and mApplication fields through the static
 * setters of SearchRouteModel_MembersInjector, so both classes assign those fields the same way.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRouteModel_Factory implements Factory<SearchRouteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchRouteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor runs before the two field writes, so mGson and mApplication are still unset
   * while SearchRouteModel's constructor executes. Each call pulls one value from each of the
   * three providers.
   */
  @Override
  public SearchRouteModel get() {
    SearchRouteModel instance = newInstance(repositoryManagerProvider.get());
    SearchRouteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchRouteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchRouteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchRouteModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SearchRouteModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchRouteModel(repositoryManager);
  }
}
