package unnamed;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.mvp.model.TravelRoutePlanningModel;
import com.fenvedor.hzd.mvp.presenter.TravelRoutePlanningPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TravelRoutePlanningPresenterFactory implements Factory<TravelRoutePlanningPresenter> {
  private final Provider<TravelRoutePlanningModel> travelRoutePlanningModelProvider;
  private final Provider<TravelHistoryView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader2> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public TravelRoutePlanningPresenterFactory(Provider<TravelRoutePlanningModel> travelRoutePlanningModelProvider, Provider<TravelHistoryView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.travelRoutePlanningModelProvider = travelRoutePlanningModelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TravelRoutePlanningPresenter get() {
    TravelRoutePlanningPresenter instance = new TravelRoutePlanningPresenter(travelRoutePlanningModelProvider.get(), viewProvider.get());
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  public static TravelRoutePlanningPresenterFactory create(Provider<TravelRoutePlanningModel> travelRoutePlanningModelProvider, Provider<TravelHistoryView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TravelRoutePlanningPresenterFactory(travelRoutePlanningModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
