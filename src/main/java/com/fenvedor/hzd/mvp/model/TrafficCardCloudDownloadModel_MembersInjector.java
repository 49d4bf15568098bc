/*
 * Populates the mGson and mApplication fields of an existing TrafficCardCloudDownloadModel from
 * two providers, as Dagger's MembersInjector. The static setters assign the fields directly, which
 * requires them to be visible within this package. TrafficCardCloudDownloadModel_Factory reuses
 * both setters right after it constructs a model.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrafficCardCloudDownloadModel_MembersInjector implements MembersInjector<TrafficCardCloudDownloadModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrafficCardCloudDownloadModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TrafficCardCloudDownloadModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TrafficCardCloudDownloadModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Obtains one value from each provider and writes mGson before mApplication. Invoking it
   * repeatedly on the same instance replaces both fields each time.
   */
  @Override
  public void injectMembers(TrafficCardCloudDownloadModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TrafficCardCloudDownloadModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TrafficCardCloudDownloadModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
