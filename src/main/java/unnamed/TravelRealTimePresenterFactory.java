package unnamed;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.mvp.model.TravelRealTimeModel;
import com.fenvedor.hzd.mvp.presenter.TravelRealTimePresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TravelRealTimePresenterFactory implements Factory<TravelRealTimePresenter> {
  private final Provider<TravelRealTimeModel> travelRealTimeModelProvider;
  private final Provider<TravelRealTimeView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader2> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public TravelRealTimePresenterFactory(Provider<TravelRealTimeModel> travelRealTimeModelProvider, Provider<TravelRealTimeView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.travelRealTimeModelProvider = travelRealTimeModelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TravelRealTimePresenter get() {
    TravelRealTimePresenter instance = new TravelRealTimePresenter(travelRealTimeModelProvider.get(), viewProvider.get());
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  public static TravelRealTimePresenterFactory create(Provider<TravelRealTimeModel> travelRealTimeModelProvider, Provider<TravelRealTimeView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TravelRealTimePresenterFactory(travelRealTimeModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
