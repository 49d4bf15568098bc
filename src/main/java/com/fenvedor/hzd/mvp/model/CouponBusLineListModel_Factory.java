/*
 * Builds CouponBusLineListModel instances for Dagger. get() first constructs the model with a
 * repository manager taken from its provider. It then fills the Gson and Application fields
 * through the static methods of CouponBusLineListModel_MembersInjector. The three providers are
 * stored once and queried again on every get() call, so each call returns a new model object.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponBusLineListModel_Factory implements Factory<CouponBusLineListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponBusLineListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CouponBusLineListModel get() {
    // Construction must come first because the fields can only be written on an existing object:
    // the repository manager goes through the constructor, while Gson and Application are assigned
    // afterwards.
    CouponBusLineListModel instance = newInstance(repositoryManagerProvider.get());
    CouponBusLineListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CouponBusLineListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CouponBusLineListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponBusLineListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the repository manager is supplied here; the Gson and Application fields are left for
   * get() to fill, so callers using this alone must inject them themselves.
   */
  public static CouponBusLineListModel newInstance(IRepositoryManager repositoryManager) {
    return new CouponBusLineListModel(repositoryManager);
  }
}
