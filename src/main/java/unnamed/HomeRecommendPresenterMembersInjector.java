/*
 * Sets the error handler, application, image loader and app manager fields of a
 * HomeRecommendPresenter using four providers given at construction. injectMembers asks each
 * provider once per call and hands the value to a matching static setter, which does nothing but a
 * plain field assignment. The setters are public and static, so a single field can be injected on
 * its own. create is a static factory that builds the same object as the constructor.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.HomeRecommendPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class HomeRecommendPresenterMembersInjector implements MembersInjector<HomeRecommendPresenter> {
  /**
   * Read only by injectMembers; the provider is kept, not the value, so each injection gets a
   * fresh get().
   */
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader2> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public HomeRecommendPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<HomeRecommendPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HomeRecommendPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Assigns across packages, which requires the presenter's mAppManager field to be public.
   */
  public static void injectMAppManager(HomeRecommendPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(HomeRecommendPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMErrorHandler(HomeRecommendPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMImageLoader(HomeRecommendPresenter instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @Override
  public void injectMembers(HomeRecommendPresenter instance) {
    // Order is error handler, application, image loader, app manager; each provider is asked anew
    // for every presenter injected.
    injectMErrorHandler(instance, errorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }
}
