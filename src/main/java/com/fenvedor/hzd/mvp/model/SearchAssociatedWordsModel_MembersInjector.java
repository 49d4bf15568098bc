/*
 * Fills the mGson and mApplication fields of a SearchAssociatedWordsModel that already exists.
 * injectMembers takes one value from each provider per call and hands it to the static setters.
 * SearchAssociatedWordsModel_Factory also calls those setters right after construction.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAssociatedWordsModel_MembersInjector implements MembersInjector<SearchAssociatedWordsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchAssociatedWordsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchAssociatedWordsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchAssociatedWordsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchAssociatedWordsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SearchAssociatedWordsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * This stores the given Application as is, overwriting any earlier value, and the field must be
   * non-private for this direct write to compile.
   */
  public static void injectMApplication(SearchAssociatedWordsModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
