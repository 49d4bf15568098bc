/*
 * Fills the four injected fields of a SearchAddressPresenter from Dagger providers: the error
 * handler, Application, image loader and app manager. The providers are captured by the
 * constructor or by create, and they are only queried inside injectMembers. That method calls get
 * once per field on every invocation, so a repeated injection replaces the fields with whatever
 * the providers return at that time.
 */
package unnamed;

import com.fenvedor.hzd.frame.integration.AppManager;

import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.SearchAddressPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class SearchAddressPresenterMembersInjector implements MembersInjector<SearchAddressPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader2> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public SearchAddressPresenterMembersInjector(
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
   * Plain factory wrapping the constructor.
   */
  public static MembersInjector<SearchAddressPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchAddressPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SearchAddressPresenter instance) {
    // Order follows the field list; there are no null checks, so a provider that returns null
    // leaves its field null.
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
  }

  /**
   * Each of these static setters writes one field, for callers that hold the value directly
   * instead of a Provider.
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
      SearchAddressPresenter instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      SearchAddressPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
