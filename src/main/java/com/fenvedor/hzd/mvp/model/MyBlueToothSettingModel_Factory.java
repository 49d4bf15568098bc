/*
 * Creates MyBlueToothSettingModel instances: get passes the repository manager to the constructor,
 * then sets Gson and Application with MyBlueToothSettingModel_MembersInjector's static setters
 * before returning. All three providers are read on every get and each call returns a new object,
 * while create and the constructor only keep the providers for later.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBlueToothSettingModel_Factory implements Factory<MyBlueToothSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyBlueToothSettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyBlueToothSettingModel get() {
    // Construction must come before the setters, since they write into this instance.
    MyBlueToothSettingModel instance = newInstance(repositoryManagerProvider.get());
    MyBlueToothSettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyBlueToothSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyBlueToothSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyBlueToothSettingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does no field injection itself; get adds it.
   */
  public static MyBlueToothSettingModel newInstance(IRepositoryManager repositoryManager) {
    return new MyBlueToothSettingModel(repositoryManager);
  }
}
