package unnamed;

import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.SearchAddressPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchAddressPresenterMembersInjector implements fb1<SearchAddressPresenter> {
  public final cu1<RxErrorHandler> errorHandlerProvider;

  public final cu1<Application> applicationProvider;

  public final cu1<g20> imageLoaderProvider;

  public final cu1<z20> appManagerProvider;

  /**
   * Holds one provider per SearchAddressPresenter field. Each is read only when injectMembers
   * runs, not when the injector is built.
   */
  public SearchAddressPresenterMembersInjector(
      cu1<RxErrorHandler> errorHandlerProvider,
      cu1<Application> applicationProvider,
      cu1<g20> imageLoaderProvider,
      cu1<z20> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static fb1<SearchAddressPresenter> create(
      cu1<RxErrorHandler> errorHandlerProvider,
      cu1<Application> applicationProvider,
      cu1<g20> imageLoaderProvider,
      cu1<z20> appManagerProvider) {
    return new SearchAddressPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SearchAddressPresenter instance) {
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
  }

  /**
   * Sets only this field and leaves the other three untouched.
   */
  public static void injectMErrorHandler(
      SearchAddressPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      SearchAddressPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      SearchAddressPresenter instance, g20 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      SearchAddressPresenter instance, z20 mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
