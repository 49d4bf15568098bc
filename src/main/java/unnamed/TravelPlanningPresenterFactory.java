package unnamed;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.mvp.model.TravelPlanningModel;
import com.fenvedor.hzd.mvp.presenter.TravelPlanningPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TravelPlanningPresenterFactory implements Factory<TravelPlanningPresenter> {
  private final Provider<TravelPlanningModel> travelPlanningModelProvider;
  private final Provider<BaseFragmentView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader2> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public TravelPlanningPresenterFactory(Provider<TravelPlanningModel> travelPlanningModelProvider, Provider<BaseFragmentView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.travelPlanningModelProvider = travelPlanningModelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TravelPlanningPresenter get() {
    TravelPlanningPresenter instance = new TravelPlanningPresenter(travelPlanningModelProvider.get(), viewProvider.get());
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  public static TravelPlanningPresenterFactory create(Provider<TravelPlanningModel> travelPlanningModelProvider, Provider<BaseFragmentView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TravelPlanningPresenterFactory(travelPlanningModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
