package unnamed;

import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.HomeSearchDefaultPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() builds a new HomeSearchDefaultPresenter and pulls a fresh value from each of the six
 * providers. Nothing is cached.
 */
public final class HomeSearchDefaultPresenterFactory implements hb1<HomeSearchDefaultPresenter> {
  public final cu1<HomeSearchContractModel> modelProvider;

  public final cu1<HomeSearchContractView> viewProvider;

  public final cu1<RxErrorHandler> errorHandlerProvider;

  public final cu1<Application> applicationProvider;

  public final cu1<g20> imageLoaderProvider;

  public final cu1<z20> appManagerProvider;

  public HomeSearchDefaultPresenterFactory(
      cu1<HomeSearchContractModel> modelProvider,
      cu1<HomeSearchContractView> viewProvider,
      cu1<RxErrorHandler> errorHandlerProvider,
      cu1<Application> applicationProvider,
      cu1<g20> imageLoaderProvider,
      cu1<z20> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HomeSearchDefaultPresenter get() {
    // Model and view go through the constructor. The other four dependencies are injected
    // afterwards, so the presenter's constructor cannot use them.
    HomeSearchDefaultPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    HomeSearchDefaultPresenter_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    HomeSearchDefaultPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    HomeSearchDefaultPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    HomeSearchDefaultPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static HomeSearchDefaultPresenterFactory create(
      cu1<HomeSearchContractModel> modelProvider,
      cu1<HomeSearchContractView> viewProvider,
      cu1<RxErrorHandler> errorHandlerProvider,
      cu1<Application> applicationProvider,
      cu1<g20> imageLoaderProvider,
      cu1<z20> appManagerProvider) {
    return new HomeSearchDefaultPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter without its four injected members. Direct callers must inject those
   * members themselves.
   */
  public static HomeSearchDefaultPresenter newInstance(HomeSearchContractModel model,
      HomeSearchContractView rootView) {
    return new HomeSearchDefaultPresenter(model, rootView);
  }
}
