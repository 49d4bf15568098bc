/*
 * Creates TrafficCardCategoryPresenter objects for Dagger. get resolves the
 * ITrafficCardCategoryModel and TrafficCardCategoryView providers and passes the results to the
 * constructor. It then hands the new presenter to TrafficCardCategoryPresenterInjector, which sets
 * its error handler, application, image loader and app manager. Each call asks every provider once
 * and returns a new presenter.
 */
package unnamed;

import com.fenvedor.hzd.frame.integration.AppManager;

import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.TrafficCardCategoryPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrafficCardCategoryPresenterFactory implements Factory<TrafficCardCategoryPresenter> {
  /**
   * Holding Provider wrappers rather than values puts off fetching each dependency until get runs.
   */
  public final Provider<ITrafficCardCategoryModel> modelProvider;

  public final Provider<TrafficCardCategoryView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader2> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public TrafficCardCategoryPresenterFactory(
      Provider<ITrafficCardCategoryModel> modelProvider,
      Provider<TrafficCardCategoryView> viewProvider,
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
  public TrafficCardCategoryPresenter get() {
    // The instance must exist before the four injector calls, so those members are not yet set
    // while the presenter's constructor runs.
    TrafficCardCategoryPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    TrafficCardCategoryPresenterInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    TrafficCardCategoryPresenterInjector.injectMApplication(instance, applicationProvider.get());
    TrafficCardCategoryPresenterInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    TrafficCardCategoryPresenterInjector.injectMAppManager(instance, appManagerProvider.get());
    // The presenter is returned only after all four injector calls, so a caller of get receives a
    // fully injected presenter.
    return instance;
  }

  /**
   * Returns a new factory each time; no provider is called here.
   */
  public static TrafficCardCategoryPresenterFactory create(
      Provider<ITrafficCardCategoryModel> modelProvider,
      Provider<TrafficCardCategoryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TrafficCardCategoryPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter through its constructor alone; setting the injected members is left to
   * the caller.
   */
  public static TrafficCardCategoryPresenter newInstance(
      ITrafficCardCategoryModel model, TrafficCardCategoryView rootView) {
    return new TrafficCardCategoryPresenter(model, rootView);
  }
}
