package unnamed;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.mvp.model.OftenAddressManagerModel;
import com.fenvedor.hzd.mvp.presenter.OftenAddressManagerPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OftenAddressManagerPresenter_Factory implements Factory<OftenAddressManagerPresenter> {
  private final Provider<OftenAddressManagerModel> oftenAddressManagerModelProvider;
  private final Provider<OftenAddressView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader2> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public OftenAddressManagerPresenter_Factory(Provider<OftenAddressManagerModel> oftenAddressManagerModelProvider, Provider<OftenAddressView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.oftenAddressManagerModelProvider = oftenAddressManagerModelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public OftenAddressManagerPresenter get() {
    OftenAddressManagerPresenter instance = new OftenAddressManagerPresenter(oftenAddressManagerModelProvider.get(), viewProvider.get());
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  public static OftenAddressManagerPresenter_Factory create(Provider<OftenAddressManagerModel> oftenAddressManagerModelProvider, Provider<OftenAddressView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new OftenAddressManagerPresenter_Factory(oftenAddressManagerModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
