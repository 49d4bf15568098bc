/*
 * Assigns the mGson and mApplication fields of an existing SplashPageModel from two providers,
 * implementing Dagger's MembersInjector. The static setters are shared with
 * SplashPageModel_Factory. Because they assign the fields directly, those fields must stay
 * accessible inside this package.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPageModel_MembersInjector implements MembersInjector<SplashPageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SplashPageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SplashPageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SplashPageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once and writes mGson first, then mApplication. Running it again on the
   * same instance replaces both values.
   */
  @Override
  public void injectMembers(SplashPageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SplashPageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SplashPageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
