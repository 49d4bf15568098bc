package unnamed;

import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.TrafficCardCategoryPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new TrafficCardCategoryPresenter on each get(), fetching all six dependencies from
 * their providers every time.
 */
public final class TrafficCardCategoryPresenterFactory implements hb1<TrafficCardCategoryPresenter> {
  public final cu1<TrafficCardCategoryModel> modelProvider;

  public final cu1<TrafficCardCategoryContractView> viewProvider;

  public final cu1<RxErrorHandler> errorHandlerProvider;

  public final cu1<Application> applicationProvider;

  public final cu1<g20> imageLoaderProvider;

  public final cu1<z20> appManagerProvider;

  public TrafficCardCategoryPresenterFactory(
      cu1<TrafficCardCategoryModel> modelProvider,
      cu1<TrafficCardCategoryContractView> viewProvider,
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
  public TrafficCardCategoryPresenter get() {
    // Model and view are passed through the constructor. The remaining four are injected after
    // construction, so the presenter's constructor cannot rely on them.
    TrafficCardCategoryPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    TrafficCardCategoryPresenter_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    TrafficCardCategoryPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    TrafficCardCategoryPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    TrafficCardCategoryPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static TrafficCardCategoryPresenterFactory create(
      cu1<TrafficCardCategoryModel> modelProvider,
      cu1<TrafficCardCategoryContractView> viewProvider,
      cu1<RxErrorHandler> errorHandlerProvider,
      cu1<Application> applicationProvider,
      cu1<g20> imageLoaderProvider,
      cu1<z20> appManagerProvider) {
    return new TrafficCardCategoryPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter with only model and view. Callers must perform the four member injections
   * themselves.
   */
  public static TrafficCardCategoryPresenter newInstance(
      TrafficCardCategoryModel model, TrafficCardCategoryContractView rootView) {
    return new TrafficCardCategoryPresenter(model, rootView);
  }
}
