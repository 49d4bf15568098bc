/*
 * Populates the Gson and Application fields of an existing RealTimeBusBaseModel from Dagger
 * providers. injectMembers reads each provider once and forwards the values to the static setters.
 * RealTimeBusBaseModel_Factory reuses those setters after it calls the constructor.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealTimeBusBaseModel_MembersInjector implements MembersInjector<RealTimeBusBaseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealTimeBusBaseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RealTimeBusBaseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RealTimeBusBaseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RealTimeBusBaseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RealTimeBusBaseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * This assigns the field directly with no check, so a null from the provider is stored
   * unchanged, and mApplication must be non-private for the write to compile.
   */
  public static void injectMApplication(RealTimeBusBaseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
