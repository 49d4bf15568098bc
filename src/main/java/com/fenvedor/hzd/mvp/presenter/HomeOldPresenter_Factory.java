/*
 * Builds HomeOldPresenter instances from providers. get() constructs a presenter with the model
 * and view, then assigns the error handler, application, image loader and app manager through the
 * static setters of HomeOldPresenter_MembersInjector. Every call to get() asks each provider again
 * and returns a new presenter.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;

import unnamed.ImageLoader2;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.mvp.contract.HomeOldContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeOldPresenter_Factory implements Factory<HomeOldPresenter> {
  private final Provider<HomeOldContract.Model> modelProvider;

  private final Provider<HomeOldContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader2> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HomeOldPresenter_Factory(Provider<HomeOldContract.Model> modelProvider,
      Provider<HomeOldContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public HomeOldPresenter get() {
    // Construction comes first and field assignment second, because the fields can only be set on
    // an existing instance.
    HomeOldPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    HomeOldPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomeOldPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomeOldPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomeOldPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Only stores the providers; no value is resolved until get() is called.
  public static HomeOldPresenter_Factory create(Provider<HomeOldContract.Model> modelProvider,
      Provider<HomeOldContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader2> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new HomeOldPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Bypasses field injection, so a presenter built only this way has a null error handler,
  // application, image loader and app manager.
  public static HomeOldPresenter newInstance(HomeOldContract.Model model,
      HomeOldContract.View rootView) {
    return new HomeOldPresenter(model, rootView);
  }
}
