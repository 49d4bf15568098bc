/*
 * Injects Gson and Application into an OftenAddressManagerModel that has already been built.
 * injectMembers takes one value from each provider per call and hands it on to the static setters.
 * OftenAddressManagerModel_Factory calls those setters directly right after construction.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OftenAddressManagerModel_MembersInjector implements MembersInjector<OftenAddressManagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OftenAddressManagerModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OftenAddressManagerModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OftenAddressManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OftenAddressManagerModel instance) {
    // Calling injectMembers twice replaces both fields with fresh provider values, because nothing
    // here blocks repeated injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OftenAddressManagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OftenAddressManagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
