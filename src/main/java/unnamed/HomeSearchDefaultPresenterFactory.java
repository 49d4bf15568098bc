/*
 * Builds HomeSearchDefaultPresenter instances for Dagger. get constructs the presenter from the
 * model and view providers. It then sets the error handler, application, image loader and app
 * manager through HomeSearchDefaultPresenterInjector, so those members are filled only after the
 * constructor has run. Each call to get builds a new presenter and asks every provider once.
 */
package unnamed;

import com.fenvedor.hzd.frame.integration.AppManager;

import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.HomeSearchDefaultPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class HomeSearchDefaultPresenterFactory implements Factory<HomeSearchDefaultPresenter> {
  /**
   * The providers are stored, not resolved, so no dependency is requested until get is called.
   */
  public final Provider<HomeSearchContract> modelProvider;

  public final Provider<HomeSearchDefaultView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader2> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public HomeSearchDefaultPresenterFactory(
      Provider<HomeSearchContract> modelProvider,
      Provider<HomeSearchDefaultView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HomeSearchDefaultPresenter get() {
    // Construction comes first because the injector calls need an existing instance, so the
    // presenter's constructor cannot use the four injected members.
    HomeSearchDefaultPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    HomeSearchDefaultPresenterInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    HomeSearchDefaultPresenterInjector.injectMApplication(instance, applicationProvider.get());
    HomeSearchDefaultPresenterInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    HomeSearchDefaultPresenterInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call; it holds the providers without calling them.
   */
  public static HomeSearchDefaultPresenterFactory create(
      Provider<HomeSearchContract> modelProvider,
      Provider<HomeSearchDefaultView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomeSearchDefaultPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds a presenter from the constructor arguments only. Unlike the result of get, nothing is
   * injected into it.
   */
  public static HomeSearchDefaultPresenter newInstance(HomeSearchContract model,
      HomeSearchDefaultView rootView) {
    return new HomeSearchDefaultPresenter(model, rootView);
  }
}
