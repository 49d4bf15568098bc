/*
 * Fills the mGson and mApplication fields of an existing TrafficCardInfoModel from two providers,
 * acting as Dagger's MembersInjector. The static setters assign the fields directly, which
 * requires them to be visible within the package. TrafficCardInfoModel_Factory calls these setters
 * after it constructs the model.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrafficCardInfoModel_MembersInjector implements MembersInjector<TrafficCardInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrafficCardInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TrafficCardInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TrafficCardInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes one value from each provider and assigns mGson before mApplication. Calling it again on
   * the same instance overwrites both fields.
   */
  @Override
  public void injectMembers(TrafficCardInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TrafficCardInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TrafficCardInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
