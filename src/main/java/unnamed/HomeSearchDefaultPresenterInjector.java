/*
 * Fills four fields of a HomeSearchDefaultPresenter from providers given at construction: error
 * handler, application, image loader and app manager. create and the constructor only store the
 * providers. Each injectMembers call pulls a fresh value from every provider and writes it through
 * the matching static setter. Because the setters are static and public, a caller can also set one
 * field without an injector. Whether presenters share these objects depends on what each
 * provider's get returns.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.HomeSearchDefaultPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

// Injector for HomeSearchDefaultPresenter.
public final class HomeSearchDefaultPresenterInjector implements TypedProvider<HomeSearchDefaultPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;
  public final Provider<Application> applicationProvider;
  public final Provider<ImageLoader2> imageLoaderProvider;
  public final Provider<AppManager> appManagerProvider;

  public HomeSearchDefaultPresenterInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the result typed as the
   * interface.
   */
  public static TypedProvider<HomeSearchDefaultPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomeSearchDefaultPresenterInjector(
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * This is a plain field write with no null check, so a null argument leaves the field null.
   */
  public static void injectMAppManager(HomeSearchDefaultPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(HomeSearchDefaultPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMErrorHandler(HomeSearchDefaultPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMImageLoader(HomeSearchDefaultPresenter instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * A non-null argument of another class fails with ClassCastException before any field is
   * written.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((HomeSearchDefaultPresenter) instance);
  }

  /**
   * Fields are set in this fixed order, so if a provider's get throws, the fields already written
   * stay assigned and the later ones are untouched.
   */
  public void injectMembers(HomeSearchDefaultPresenter instance) {
    injectMErrorHandler(instance, errorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }
}
