package unnamed;

import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.MainPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills MainPresenter's four injected fields from the providers held here. The static inject
 * methods below each set a single field, for callers that already have the value.
 */
public final class MainPresenterMembersInjector implements fb1<MainPresenter> {
  public final cu1<RxErrorHandler> errorHandlerProvider;

  public final cu1<Application> applicationProvider;

  public final cu1<g20> imageLoaderProvider;

  public final cu1<z20> appManagerProvider;

  public MainPresenterMembersInjector(
      cu1<RxErrorHandler> errorHandlerProvider,
      cu1<Application> applicationProvider,
      cu1<g20> imageLoaderProvider,
      cu1<z20> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static fb1<MainPresenter> create(
      cu1<RxErrorHandler> errorHandlerProvider,
      cu1<Application> applicationProvider,
      cu1<g20> imageLoaderProvider,
      cu1<z20> appManagerProvider) {
    return new MainPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
  }

  public static void injectMErrorHandler(
      MainPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      MainPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      MainPresenter instance, g20 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      MainPresenter instance, z20 mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
