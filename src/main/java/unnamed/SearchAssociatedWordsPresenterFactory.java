package unnamed;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.mvp.model.SearchAssociatedWordsModel;
import com.fenvedor.hzd.mvp.presenter.SearchAssociatedWordsPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchAssociatedWordsPresenterFactory implements Factory<SearchAssociatedWordsPresenter> {
  private final Provider<SearchAssociatedWordsModel> searchAssociatedWordsModelProvider;
  private final Provider<AddressCollectionView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader2> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public SearchAssociatedWordsPresenterFactory(Provider<SearchAssociatedWordsModel> searchAssociatedWordsModelProvider, Provider<AddressCollectionView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.searchAssociatedWordsModelProvider = searchAssociatedWordsModelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SearchAssociatedWordsPresenter get() {
    SearchAssociatedWordsPresenter instance = new SearchAssociatedWordsPresenter(searchAssociatedWordsModelProvider.get(), viewProvider.get());
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  public static SearchAssociatedWordsPresenterFactory create(Provider<SearchAssociatedWordsModel> searchAssociatedWordsModelProvider, Provider<AddressCollectionView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SearchAssociatedWordsPresenterFactory(searchAssociatedWordsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
