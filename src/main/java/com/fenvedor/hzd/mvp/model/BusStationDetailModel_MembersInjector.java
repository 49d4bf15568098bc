/*
 * Supplies mGson and mApplication to a BusStationDetailModel that is already built. The create
 * method wraps the two providers and injectMembers reads them, while the static setters are shared
 * with BusStationDetailModel_Factory.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusStationDetailModel_MembersInjector implements MembersInjector<BusStationDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusStationDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusStationDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusStationDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusStationDetailModel instance) {
    // Calls get on each provider again for every call, so injecting the same model twice replaces
    // both fields with whatever the providers return at that time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BusStationDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Requires mApplication to be non-private in BusStationDetailModel, since this class writes it.
   */
  public static void injectMApplication(BusStationDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
