package unnamed;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.mvp.model.AddressSearchAssociatedWordsModel;
import com.fenvedor.hzd.mvp.presenter.AddressSearchAssociatedWordsPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressSearchAssociatedWordsPresenterFactory implements Factory<AddressSearchAssociatedWordsPresenter> {
  private final Provider<AddressSearchAssociatedWordsModel> addressSearchAssociatedWordsModelProvider;
  private final Provider<AddressSearchAssociatedWordsView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader2> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public AddressSearchAssociatedWordsPresenterFactory(Provider<AddressSearchAssociatedWordsModel> addressSearchAssociatedWordsModelProvider, Provider<AddressSearchAssociatedWordsView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.addressSearchAssociatedWordsModelProvider = addressSearchAssociatedWordsModelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AddressSearchAssociatedWordsPresenter get() {
    AddressSearchAssociatedWordsPresenter instance = new AddressSearchAssociatedWordsPresenter(addressSearchAssociatedWordsModelProvider.get(), viewProvider.get());
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  public static AddressSearchAssociatedWordsPresenterFactory create(Provider<AddressSearchAssociatedWordsModel> addressSearchAssociatedWordsModelProvider, Provider<AddressSearchAssociatedWordsView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AddressSearchAssociatedWordsPresenterFactory(addressSearchAssociatedWordsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
