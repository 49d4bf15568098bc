package unnamed;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.mvp.presenter.TrafficCardAddPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrafficCardAddPresenterFactory implements Factory<TrafficCardAddPresenter> {
  private final Provider<ITrafficCardAddModel> modelProvider;
  private final Provider<TrafficCardAddView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader2> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public TrafficCardAddPresenterFactory(Provider<ITrafficCardAddModel> modelProvider, Provider<TrafficCardAddView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TrafficCardAddPresenter get() {
    TrafficCardAddPresenter instance = new TrafficCardAddPresenter(modelProvider.get(), viewProvider.get());
    instance.mErrorHandler = errorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  public static TrafficCardAddPresenterFactory create(Provider<ITrafficCardAddModel> modelProvider, Provider<TrafficCardAddView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TrafficCardAddPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
