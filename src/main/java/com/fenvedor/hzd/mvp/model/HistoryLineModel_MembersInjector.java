/*
 * Writes the Gson and Application fields of a HistoryLineModel from two stored providers.
 * injectMembers takes one value from each provider per call, Gson before Application. The static
 * inject methods are also used by HistoryLineModel_Factory immediately after construction, so both
 * paths set the fields identically.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryLineModel_MembersInjector
    implements MembersInjector<HistoryLineModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HistoryLineModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HistoryLineModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HistoryLineModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HistoryLineModel instance) {
    // Providers are asked again on every call, so reinjecting a model replaces both fields with
    // the providers' current values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HistoryLineModel instance, Gson mGson) {
    // Direct assignment from this class means the field in HistoryLineModel cannot be private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(HistoryLineModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
