/*
 * Injects the error handler, Application, image loader and app manager fields of a
 * TravelSearchPresenter. The constructor and create only keep the four providers. injectMembers
 * pulls a value from each provider on every call, in the order the fields are declared, and writes
 * it to the matching field. The four static inject methods assign a single field from an already
 * obtained value, so a caller can set fields without any Provider.
 */
package unnamed;

import com.fenvedor.hzd.frame.integration.AppManager;

import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.TravelSearchPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class TravelSearchPresenterMembersInjector implements MembersInjector<TravelSearchPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader2> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public TravelSearchPresenterMembersInjector(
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
   * Same as calling the constructor.
   */
  public static MembersInjector<TravelSearchPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TravelSearchPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(TravelSearchPresenter instance) {
    // Values already in the fields are replaced, and nothing checks a provided value for null.
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
  }

  public static void injectMErrorHandler(
      TravelSearchPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      TravelSearchPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      TravelSearchPresenter instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      TravelSearchPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
