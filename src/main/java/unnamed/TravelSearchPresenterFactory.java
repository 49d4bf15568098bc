/*
 * Dagger factory for TravelSearchPresenter: get builds the presenter with a TravelSearchModel and
 * a view, then injects error handler, application, image loader and app manager via
 * TravelSearchPresenterMembersInjector. Each get pulls from all six providers again, so sharing of
 * dependencies is decided by the providers.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.model.TravelSearchModel;
import com.fenvedor.hzd.mvp.presenter.TravelSearchPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TravelSearchPresenterFactory implements Factory<TravelSearchPresenter> {
  /**
   * Only providers are held; values are fetched at get time.
   */
  public final Provider<TravelSearchModel> modelProvider;

  public final Provider<TravelSearchView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader2> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public TravelSearchPresenterFactory(
      Provider<TravelSearchModel> modelProvider, Provider<TravelSearchView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TravelSearchPresenter get() {
    // Constructor arguments resolve first; the four member injections need the instance and so
    // follow it, meaning the constructor cannot use those members.
    TravelSearchPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    TravelSearchPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    TravelSearchPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    TravelSearchPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    TravelSearchPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    // The presenter is returned only after all four injections have run.
    return instance;
  }

  /**
   * Static shortcut for the constructor.
   */
  public static TravelSearchPresenterFactory create(
      Provider<TravelSearchModel> modelProvider, Provider<TravelSearchView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TravelSearchPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructor only, no member injection; get adds the four members afterwards.
   */
  public static TravelSearchPresenter newInstance(TravelSearchModel repository,
      TravelSearchView rootView) {
    return new TravelSearchPresenter(repository, rootView);
  }
}
