package unnamed;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.mvp.model.TravelSearchHistoryModel;
import com.fenvedor.hzd.mvp.presenter.TravelSearchHistoryPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistoryPresenterFactory implements Factory<TravelSearchHistoryPresenter> {
  private final Provider<TravelSearchHistoryModel> travelSearchHistoryModelProvider;
  private final Provider<TravelSearchHistoryView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader2> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public HistoryPresenterFactory(Provider<TravelSearchHistoryModel> travelSearchHistoryModelProvider, Provider<TravelSearchHistoryView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.travelSearchHistoryModelProvider = travelSearchHistoryModelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TravelSearchHistoryPresenter get() {
    TravelSearchHistoryPresenter instance = new TravelSearchHistoryPresenter(travelSearchHistoryModelProvider.get(), viewProvider.get());
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  public static HistoryPresenterFactory create(Provider<TravelSearchHistoryModel> travelSearchHistoryModelProvider, Provider<TravelSearchHistoryView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HistoryPresenterFactory(travelSearchHistoryModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
