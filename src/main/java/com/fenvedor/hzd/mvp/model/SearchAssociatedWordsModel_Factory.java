/*
 * Supplies SearchAssociatedWordsModel objects to Dagger. get() first builds the model through
 * newInstance() with a repository manager, then sets its Gson and Application fields via
 * SearchAssociatedWordsModel_MembersInjector, since field injection needs an object to write into.
 * create() wraps the three providers, and newInstance() runs only the constructor and leaves field
 * injection to the caller.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAssociatedWordsModel_Factory implements Factory<SearchAssociatedWordsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchAssociatedWordsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchAssociatedWordsModel get() {
    // There is no caching here, so every get() returns a separate model and asks all three
    // providers again.
    SearchAssociatedWordsModel instance = newInstance(repositoryManagerProvider.get());
    SearchAssociatedWordsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchAssociatedWordsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchAssociatedWordsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchAssociatedWordsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, and the two fields are left for the caller to set.
   */
  public static SearchAssociatedWordsModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchAssociatedWordsModel(repositoryManager);
  }
}
