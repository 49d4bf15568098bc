/*
 * Produces LoginModel objects: get passes the repository manager to the constructor, then fills
 * Gson and Application through LoginModel_MembersInjector's static setters. Every get returns a
 * new LoginModel and reads all three providers each time.
 */
package com.fenvedor.hzd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.fenvedor.hzd.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoginModel get() {
    // The field setters need an instance, so construction comes first.
    LoginModel instance = newInstance(repositoryManagerProvider.get());
    LoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that just wraps the three providers, with the same effect as calling the
   * constructor.
   */
  public static LoginModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LoginModel newInstance(IRepositoryManager repositoryManager) {
    return new LoginModel(repositoryManager);
  }
}
