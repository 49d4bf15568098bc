/*
 * Assigns the Gson and Application fields of a CouponBusLineModel from two providers held since
 * construction. injectMembers takes one value from each provider per call, Gson before
 * Application. CouponBusLineModel_Factory calls the static inject methods directly after
 * construction, so both routes write the fields identically.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponBusLineModel_MembersInjector
    implements MembersInjector<CouponBusLineModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponBusLineModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CouponBusLineModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CouponBusLineModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CouponBusLineModel instance) {
    // A new get() is made on each provider per call, so a model injected twice receives the
    // providers' values at the time of the second call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CouponBusLineModel instance, Gson mGson) {
    // Direct field write from this package, so the field in CouponBusLineModel must be at least
    // package-visible.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CouponBusLineModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
