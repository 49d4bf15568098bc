/*
 * Produces CouponBusLineModel instances for Dagger. get() constructs the model with a repository
 * manager from its provider, then sets the Gson and Application fields using
 * CouponBusLineModel_MembersInjector's static methods. The three providers are kept from
 * construction and queried anew on each get() call, which therefore always returns a freshly
 * constructed model.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponBusLineModel_Factory implements Factory<CouponBusLineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponBusLineModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CouponBusLineModel get() {
    // The model is constructed before its fields are set because field assignment needs an
    // existing instance; the repository manager is the only constructor argument.
    CouponBusLineModel instance = newInstance(repositoryManagerProvider.get());
    CouponBusLineModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CouponBusLineModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CouponBusLineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponBusLineModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model with just the repository manager; Gson and Application are not set here,
   * only in get().
   */
  public static CouponBusLineModel newInstance(IRepositoryManager repositoryManager) {
    return new CouponBusLineModel(repositoryManager);
  }
}
