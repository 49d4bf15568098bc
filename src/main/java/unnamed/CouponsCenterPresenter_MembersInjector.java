/*
 * Injects the error handler, application, image loader and app manager into a coupons-center
 * presenter. An injector built by the constructor or by create holds one provider per field. Each
 * injectMembers call asks every provider for a value in a fixed order and assigns it, and the
 * static injectM methods let the caller assign a single field directly.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.CouponsCenterPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CouponsCenterPresenter_MembersInjector
    implements MembersInjector<CouponsCenterPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader2> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers themselves rather than their values, so nothing is resolved until
   * injectMembers runs.
   */
  public CouponsCenterPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(CouponsCenterPresenter instance) {
    // Fields are assigned in declaration order; if a provider throws, the fields after it keep
    // whatever they held before.
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
  }

  public static MembersInjector<CouponsCenterPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CouponsCenterPresenter_MembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static void injectMErrorHandler(
      CouponsCenterPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CouponsCenterPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Assigns the given loader as is, so passing null clears the field.
   */
  public static void injectMImageLoader(CouponsCenterPresenter instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CouponsCenterPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
