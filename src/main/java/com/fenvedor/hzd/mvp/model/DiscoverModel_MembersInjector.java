/*
 * Sets the injected mGson and mApplication fields of a DiscoverModel from two stored providers.
 * injectMembers fetches one value from each provider per call, Gson first. DiscoverModel_Factory
 * uses the static inject methods directly after construction, so both paths assign the fields the
 * same way.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverModel_MembersInjector implements MembersInjector<DiscoverModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DiscoverModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DiscoverModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DiscoverModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DiscoverModel instance) {
    // Providers are queried on each call, so reinjection replaces the fields with the providers'
    // current values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DiscoverModel instance, Gson mGson) {
    // Works because mGson in DiscoverModel has default package access, not private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(DiscoverModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
