/*
 * Sets the Gson and Application fields of a MyBlueToothSettingModel that already exists, taking
 * each value from a Dagger provider. injectMembers asks both providers once per call and passes
 * the results to the two static setters. Those setters are public static, so they can also be
 * called without an injector instance.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBlueToothSettingModel_MembersInjector implements MembersInjector<MyBlueToothSettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyBlueToothSettingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyBlueToothSettingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyBlueToothSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyBlueToothSettingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyBlueToothSettingModel instance, Gson mGson) {
    // This is a plain field write, so the model's mGson must be non-private for this to compile,
    // and a null argument is stored as is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyBlueToothSettingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
