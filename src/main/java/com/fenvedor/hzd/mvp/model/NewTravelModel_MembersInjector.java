/*
 * Sets the two injected fields of an existing NewTravelModel, mGson and mApplication, from Dagger
 * providers. injectMembers reads each provider once per call and delegates to the static setters.
 * NewTravelModel_Factory also uses those setters after construction.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTravelModel_MembersInjector implements MembersInjector<NewTravelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTravelModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTravelModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTravelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTravelModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct assignment with no null check, and a second injection simply overwrites it.
   * NewTravelModel.onDestroy later sets the field back to null.
   */
  public static void injectMGson(NewTravelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTravelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
