package unnamed;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.mvp.presenter.TrafficCardCloudDownloadPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrafficCardCloudDownloadPresenterFactory implements Factory<TrafficCardCloudDownloadPresenter> {
  private final Provider<ITrafficCardCloudDownloadModel> modelProvider;
  private final Provider<TrafficCardCloudDownloadView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public TrafficCardCloudDownloadPresenterFactory(Provider<ITrafficCardCloudDownloadModel> modelProvider, Provider<TrafficCardCloudDownloadView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TrafficCardCloudDownloadPresenter get() {
    TrafficCardCloudDownloadPresenter instance = new TrafficCardCloudDownloadPresenter(modelProvider.get(), viewProvider.get());
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  public static TrafficCardCloudDownloadPresenterFactory create(Provider<ITrafficCardCloudDownloadModel> modelProvider, Provider<TrafficCardCloudDownloadView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TrafficCardCloudDownloadPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
