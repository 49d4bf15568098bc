/*
 * Assigns Gson and Application to the fields of an existing LicenceWebModel. injectMembers fetches
 * both values from its providers and routes them through the static setters, which
 * LicenceWebModel_Factory also calls directly.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicenceWebModel_MembersInjector implements MembersInjector<LicenceWebModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LicenceWebModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LicenceWebModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LicenceWebModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LicenceWebModel instance) {
    // Gson is assigned before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the value as given, with no null check, replacing any earlier value.
   */
  public static void injectMGson(LicenceWebModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LicenceWebModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
