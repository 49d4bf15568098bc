/*
 * Injects Gson and Application into an already constructed SearchAddressModel. injectMembers asks
 * each provider for one value per call and forwards it to the static setters.
 * SearchAddressModel_Factory calls the same setters straight after building the model.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAddressModel_MembersInjector implements MembersInjector<SearchAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchAddressModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchAddressModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchAddressModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes directly to the instance field with no null check, so whatever the provider gave,
   * including null, is stored.
   */
  public static void injectMGson(SearchAddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
