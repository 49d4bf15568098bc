package unnamed;

import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.TrafficCardMigratePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrafficCardMigratePresenterMembersInjector implements fb1<TrafficCardMigratePresenter> {
  public final cu1<RxErrorHandler> errorHandlerProvider;

  public final cu1<Application> applicationProvider;

  public final cu1<g20> imageLoaderProvider;

  public final cu1<z20> appManagerProvider;

  /**
   * Keeps the four providers for TrafficCardMigratePresenter. Nothing is read from them until
   * injectMembers is called.
   */
  public TrafficCardMigratePresenterMembersInjector(
      cu1<RxErrorHandler> errorHandlerProvider,
      cu1<Application> applicationProvider,
      cu1<g20> imageLoaderProvider,
      cu1<z20> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static fb1<TrafficCardMigratePresenter> create(
      cu1<RxErrorHandler> errorHandlerProvider,
      cu1<Application> applicationProvider,
      cu1<g20> imageLoaderProvider,
      cu1<z20> appManagerProvider) {
    return new TrafficCardMigratePresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(TrafficCardMigratePresenter instance) {
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
  }

  /**
   * Single-field setters for callers that supply values themselves instead of going through the
   * providers.
   */
  public static void injectMErrorHandler(
      TrafficCardMigratePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      TrafficCardMigratePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      TrafficCardMigratePresenter instance, g20 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      TrafficCardMigratePresenter instance, z20 mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
