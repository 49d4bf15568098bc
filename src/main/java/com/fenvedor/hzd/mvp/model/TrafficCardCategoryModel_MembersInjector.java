/*
 * Sets the mGson and mApplication fields of an already created TrafficCardCategoryModel from two
 * providers, implementing Dagger's MembersInjector. The static setters write the fields directly,
 * so those fields must be accessible from this package. TrafficCardCategoryModel_Factory relies on
 * the same setters after calling the constructor.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrafficCardCategoryModel_MembersInjector implements MembersInjector<TrafficCardCategoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrafficCardCategoryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TrafficCardCategoryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TrafficCardCategoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call reads both providers once, assigning mGson and then mApplication. Calling it again
   * on one instance overwrites whatever the fields held.
   */
  @Override
  public void injectMembers(TrafficCardCategoryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TrafficCardCategoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TrafficCardCategoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
