/*
 * Dagger members injector for TrafficCardMigratePresenter that assigns its error handler,
 * Application, image loader and app manager fields. It stores four providers at construction and
 * reads them only in injectMembers, which calls every provider's get each time, so nothing is
 * fetched early. The static methods let a caller set any single field directly with a ready value,
 * skipping the providers entirely.
 */
package unnamed;

import com.fenvedor.hzd.frame.integration.AppManager;

import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.TrafficCardMigratePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class TrafficCardMigratePresenterMembersInjector implements MembersInjector<TrafficCardMigratePresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader2> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public TrafficCardMigratePresenterMembersInjector(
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
   * Equivalent to the constructor; kept as the static entry point.
   */
  public static MembersInjector<TrafficCardMigratePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TrafficCardMigratePresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(TrafficCardMigratePresenter instance) {
    // Each field is overwritten in turn; a null instance or a null provider throws
    // NullPointerException, while a null value is simply stored.
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
  }

  /**
   * Writes only mErrorHandler; the other fields are untouched.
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
      TrafficCardMigratePresenter instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      TrafficCardMigratePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
