/*
 * Writes Gson and Application values into the matching fields of an existing
 * HomeSearchActivityModel. injectMembers takes one value from each provider and passes it to the
 * static setters, which the model's factory also calls after construction.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeSearchActivityModel_MembersInjector implements MembersInjector<HomeSearchActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeSearchActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeSearchActivityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeSearchActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeSearchActivityModel instance) {
    // Gson is set before Application, and each provider's get runs once per call, so a repeated
    // injection may replace both references.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HomeSearchActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeSearchActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
