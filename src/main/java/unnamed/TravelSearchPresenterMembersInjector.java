package unnamed;

import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.TravelSearchPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TravelSearchPresenterMembersInjector implements fb1<TravelSearchPresenter> {
  public final cu1<RxErrorHandler> errorHandlerProvider;

  public final cu1<Application> applicationProvider;

  public final cu1<g20> imageLoaderProvider;

  public final cu1<z20> appManagerProvider;

  /**
   * Stores one provider per TravelSearchPresenter field. Values are fetched lazily, inside
   * injectMembers.
   */
  public TravelSearchPresenterMembersInjector(
      cu1<RxErrorHandler> errorHandlerProvider,
      cu1<Application> applicationProvider,
      cu1<g20> imageLoaderProvider,
      cu1<z20> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static fb1<TravelSearchPresenter> create(
      cu1<RxErrorHandler> errorHandlerProvider,
      cu1<Application> applicationProvider,
      cu1<g20> imageLoaderProvider,
      cu1<z20> appManagerProvider) {
    return new TravelSearchPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(TravelSearchPresenter instance) {
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
  }

  /**
   * Each static setter writes exactly one field, leaving the rest as they are.
   */
  public static void injectMErrorHandler(
      TravelSearchPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      TravelSearchPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      TravelSearchPresenter instance, g20 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      TravelSearchPresenter instance, z20 mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
