/*
 * Sets the Gson and Application fields of an already built MapSelectionModel. injectMembers pulls
 * a value from each provider and passes it to the static setters, which MapSelectionModel_Factory
 * also calls directly after construction.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapSelectionModel_MembersInjector implements MembersInjector<MapSelectionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapSelectionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MapSelectionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MapSelectionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MapSelectionModel instance) {
    // Both providers are queried every time this runs, so a second call may store different
    // instances.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, with no checks.
   */
  public static void injectMGson(MapSelectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MapSelectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
