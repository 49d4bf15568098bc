/*
 * Sets mGson and mApplication on a RegisterModel that already exists, using values drawn from two
 * Dagger providers. injectMembers fetches both once per call and passes them to the static
 * setters. RegisterModel_Factory also invokes those setters directly after construction.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterModel_MembersInjector implements MembersInjector<RegisterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisterModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RegisterModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RegisterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain field assignment, so mGson in RegisterModel must be non-private, and any
   * earlier value is overwritten.
   */
  public static void injectMGson(RegisterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RegisterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
