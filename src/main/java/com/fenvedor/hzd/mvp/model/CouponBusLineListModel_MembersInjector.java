/*
 * Writes the Gson and Application fields of a CouponBusLineListModel from two stored providers.
 * injectMembers asks each provider for a value on every call, Gson first. The static inject
 * methods are also called by CouponBusLineListModel_Factory right after it constructs a model, so
 * both paths assign the fields the same way.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponBusLineListModel_MembersInjector
    implements MembersInjector<CouponBusLineListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponBusLineListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CouponBusLineListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CouponBusLineListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CouponBusLineListModel instance) {
    // Both providers are queried again on each call, so repeated injection reassigns the fields
    // with whatever values the providers return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CouponBusLineListModel instance, Gson mGson) {
    // The direct assignment requires the field to be reachable from this package, so it cannot be
    // private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CouponBusLineListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
