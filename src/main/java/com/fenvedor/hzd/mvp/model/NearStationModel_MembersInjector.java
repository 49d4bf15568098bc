/*
 * Fills in the mGson and mApplication fields of a NearStationModel after construction.
 * injectMembers draws one value from each provider and hands it to the static setters.
 * NearStationModel_Factory calls those setters directly after building the model.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearStationModel_MembersInjector implements MembersInjector<NearStationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NearStationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NearStationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NearStationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NearStationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes the field straight onto the instance, so mGson in NearStationModel has to stay
   * non-private for this to compile.
   */
  public static void injectMGson(NearStationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NearStationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
