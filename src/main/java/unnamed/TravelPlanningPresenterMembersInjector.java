/*
 * Supplies a TravelPlanningPresenter with its error handler, application, image loader and app
 * manager. injectMembers takes one value from each stored provider and writes it into the matching
 * field, while the static inject methods write a single given value. create just wraps the
 * constructor.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.TravelPlanningPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class TravelPlanningPresenterMembersInjector
    implements MembersInjector<TravelPlanningPresenter> {
  /**
   * Each provider is queried again on every injectMembers call, so repeated injection can replace
   * fields with other instances if a provider returns new ones.
   */
  public final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader2> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public TravelPlanningPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(TravelPlanningPresenter instance) {
    // Direct writes from another package need these presenter fields to be public. No null check
    // is made, so a provider returning null leaves that field null.
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
  }

  public static MembersInjector<TravelPlanningPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TravelPlanningPresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each static method touches one field only, for callers that assign dependencies individually.
   */
  public static void injectMErrorHandler(
      TravelPlanningPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      TravelPlanningPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      TravelPlanningPresenter instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      TravelPlanningPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
