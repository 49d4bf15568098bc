package unnamed;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.mvp.model.HomeSearchAssociatedWordsModel;
import com.fenvedor.hzd.mvp.presenter.HomeSearchAssociatedWordsPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeSearchAssociatedWordsPresenterFactory implements Factory<HomeSearchAssociatedWordsPresenter> {
  private final Provider<HomeSearchAssociatedWordsModel> homeSearchAssociatedWordsModelProvider;
  private final Provider<HomeSearchAssociatedWordsView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader2> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public HomeSearchAssociatedWordsPresenterFactory(Provider<HomeSearchAssociatedWordsModel> homeSearchAssociatedWordsModelProvider, Provider<HomeSearchAssociatedWordsView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.homeSearchAssociatedWordsModelProvider = homeSearchAssociatedWordsModelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HomeSearchAssociatedWordsPresenter get() {
    HomeSearchAssociatedWordsPresenter instance = new HomeSearchAssociatedWordsPresenter(homeSearchAssociatedWordsModelProvider.get(), viewProvider.get());
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  public static HomeSearchAssociatedWordsPresenterFactory create(Provider<HomeSearchAssociatedWordsModel> homeSearchAssociatedWordsModelProvider, Provider<HomeSearchAssociatedWordsView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HomeSearchAssociatedWordsPresenterFactory(homeSearchAssociatedWordsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
