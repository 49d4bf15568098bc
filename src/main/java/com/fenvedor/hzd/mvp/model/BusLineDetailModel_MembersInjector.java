/*
 * Fills the mGson and mApplication fields of a BusLineDetailModel that is already built. The
 * injectMembers method reads both providers on each call, and the two static setters also serve
 * BusLineDetailModel_Factory.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusLineDetailModel_MembersInjector implements MembersInjector<BusLineDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusLineDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusLineDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusLineDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusLineDetailModel instance) {
    // Gson is set before Application, and neither setter depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BusLineDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain field write, so mApplication must be visible to this package, and calling it again
   * overwrites the earlier value.
   */
  public static void injectMApplication(BusLineDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
