/*
 * Sets the mGson and mApplication fields of BaseWebModel after construction, for Dagger. Each
 * static inject method writes one field, and BaseWebModel_Factory uses them too. The injectMembers
 * method pulls both values from its providers.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseWebModel_MembersInjector implements MembersInjector<BaseWebModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BaseWebModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BaseWebModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BaseWebModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BaseWebModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must not be private in BaseWebModel, and a null argument
   * is stored as it is.
   */
  public static void injectMGson(BaseWebModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BaseWebModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
