package unnamed;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.mvp.presenter.TrafficCardInfoPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrafficCardInfoPresenterFactory implements Factory<TrafficCardInfoPresenter> {
  private final Provider<ITrafficCardInfoModel> modelProvider;
  private final Provider<TrafficCardInfoView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public TrafficCardInfoPresenterFactory(Provider<ITrafficCardInfoModel> modelProvider, Provider<TrafficCardInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TrafficCardInfoPresenter get() {
    TrafficCardInfoPresenter instance = new TrafficCardInfoPresenter(modelProvider.get(), viewProvider.get());
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  public static TrafficCardInfoPresenterFactory create(Provider<ITrafficCardInfoModel> modelProvider, Provider<TrafficCardInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TrafficCardInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
