/*
 * Sets the two injected fields of a CollectionDetailModel, a Gson and an Application, from
 * providers stored at construction. injectMembers asks each provider for a value on every call,
 * Gson first and then Application. The static inject methods let other code write one field
 * directly, without going through a provider.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionDetailModel_MembersInjector
    implements MembersInjector<CollectionDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectionDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CollectionDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CollectionDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CollectionDetailModel instance) {
    // Each injectMembers call does a fresh get() on both providers, so injecting the same model
    // twice assigns whatever the providers yield at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CollectionDetailModel instance, Gson mGson) {
    // The field is assigned directly from this class, so it must not be private in
    // CollectionDetailModel.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CollectionDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
