/*
 * Assigns four dependencies to a TrafficCardCategoryPresenter: error handler, application, image
 * loader and app manager. Providers are kept in final fields from construction, or through create.
 * The instance injectMembers asks each provider for a value on every call and passes it to the
 * matching static setter. The setters write the public presenter fields directly, so other code
 * can use them to set single dependencies. The providers decide whether repeated injections share
 * objects.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.TrafficCardCategoryPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

// Injector for TrafficCardCategoryPresenter.
public final class TrafficCardCategoryPresenterInjector implements TypedProvider<TrafficCardCategoryPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;
  public final Provider<Application> applicationProvider;
  public final Provider<ImageLoader2> imageLoaderProvider;
  public final Provider<AppManager> appManagerProvider;

  public TrafficCardCategoryPresenterInjector(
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
   * Gives the same result as calling the constructor, with the return type widened to the
   * interface.
   */
  public static TypedProvider<TrafficCardCategoryPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TrafficCardCategoryPresenterInjector(
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Overwrites any existing value without a check; null is stored as given.
   */
  public static void injectMAppManager(TrafficCardCategoryPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(TrafficCardCategoryPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMErrorHandler(TrafficCardCategoryPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMImageLoader(TrafficCardCategoryPresenter instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Bridges the untyped interface method to the typed overload; an argument of the wrong class
   * throws ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((TrafficCardCategoryPresenter) instance);
  }

  /**
   * Each get is called once per injection, in this order; a failure leaves earlier fields set and
   * later ones unchanged.
   */
  public void injectMembers(TrafficCardCategoryPresenter instance) {
    injectMErrorHandler(instance, errorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }
}
