/*
 * Fills the Gson and Application fields of an already constructed HomeOldModel from two providers.
 * injectMembers takes one value from each provider per call and hands it to the static setters,
 * which other code can also call directly with values it already holds.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeOldModel_MembersInjector implements MembersInjector<HomeOldModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeOldModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeOldModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeOldModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeOldModel instance) {
    // Each provider's get runs on every call, so whether the same instance is reused depends on
    // the provider.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HomeOldModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeOldModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
