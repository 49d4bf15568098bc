/*
 * Builds TravelPlanListPresenter objects for Dagger. get() constructs one from the model and view
 * providers, then fills its error handler, application, image loader and app manager fields from
 * the other four providers. The constructor and create() only store the six providers, so nothing
 * is resolved until get() runs. Each get() asks every provider once and returns a fresh presenter.
 * newInstance is the bare constructor path and leaves those four fields unset.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.model.TravelPlanListModel;
import com.fenvedor.hzd.mvp.presenter.TravelPlanListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TravelPlanListPresenterFactory implements Factory<TravelPlanListPresenter> {
  public final Provider<TravelPlanListModel> modelProvider;

  public final Provider<TravelPlanView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader2> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Nothing here checks the providers, so a null one only fails, with a NullPointerException, when
   * get() is called.
   */
  public TravelPlanListPresenterFactory(
      Provider<TravelPlanListModel> modelProvider,
      Provider<TravelPlanView> viewProvider,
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
  public TravelPlanListPresenter get() {
    // The model and view go in through the constructor, while the other four are assigned
    // afterwards. The presenter's constructor therefore cannot use them yet.
    TravelPlanListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  public static TravelPlanListPresenterFactory create(
      Provider<TravelPlanListModel> modelProvider,
      Provider<TravelPlanView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TravelPlanListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static TravelPlanListPresenter newInstance(TravelPlanListModel model, TravelPlanView rootView) {
    return new TravelPlanListPresenter(model, rootView);
  }
}
