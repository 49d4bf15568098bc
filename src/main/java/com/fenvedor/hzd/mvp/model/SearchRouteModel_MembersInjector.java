/*
 * Fills the mGson and mApplication fields of an already built SearchRouteModel from two providers,
 * acting as Dagger's MembersInjector. The static setters write the fields directly, so those
 * fields must be visible within the package. SearchRouteModel_Factory calls the same setters right
 * after construction.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchRouteModel_MembersInjector implements MembersInjector<SearchRouteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchRouteModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchRouteModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchRouteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes one value from each provider per call and assigns mGson before mApplication. Calling it
   * twice on one instance overwrites both fields.
   */
  @Override
  public void injectMembers(SearchRouteModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SearchRouteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchRouteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
