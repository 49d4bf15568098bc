/*
 * Injects mGson and mApplication into a BusRouteResultModel that already exists.
 * BusRouteResultModel_Factory calls the static setters directly after construction, while
 * injectMembers fetches both values from the stored providers.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusRouteResultModel_MembersInjector implements MembersInjector<BusRouteResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusRouteResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusRouteResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusRouteResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusRouteResultModel instance) {
    // Both provider lookups happen on every call. If the Application lookup throws, the instance
    // is left partly injected, with Gson already set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment, so mGson cannot be private.
   */
  public static void injectMGson(BusRouteResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusRouteResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
