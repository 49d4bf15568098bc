/*
 * Injects the mGson and mApplication fields into a TrafficCardAboutModel that already exists,
 * taking values from two providers as Dagger's MembersInjector. The two static setters assign the
 * fields directly, which requires them to be reachable from this package.
 * TrafficCardAboutModel_Factory reuses these setters after construction.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrafficCardAboutModel_MembersInjector implements MembersInjector<TrafficCardAboutModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrafficCardAboutModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TrafficCardAboutModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TrafficCardAboutModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * One get() per provider per call. mGson is assigned before mApplication, and a repeated call
   * overwrites both fields on the same instance.
   */
  @Override
  public void injectMembers(TrafficCardAboutModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TrafficCardAboutModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TrafficCardAboutModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
