package unnamed;

import android.app.Application;
import com.fenvedor.hzd.frame.integration.AppManager;
import com.fenvedor.hzd.mvp.model.CouponBusLineListModel;
import com.fenvedor.hzd.mvp.presenter.CouponBusLineListPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponBusLineListPresenterFactory implements Factory<CouponBusLineListPresenter> {
  private final Provider<CouponBusLineListModel> couponBusLineListModelProvider;
  private final Provider<CouponBusLineListView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader2> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CouponBusLineListPresenterFactory(Provider<CouponBusLineListModel> couponBusLineListModelProvider, Provider<CouponBusLineListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.couponBusLineListModelProvider = couponBusLineListModelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CouponBusLineListPresenter get() {
    CouponBusLineListPresenter instance = new CouponBusLineListPresenter(couponBusLineListModelProvider.get(), viewProvider.get());
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  public static CouponBusLineListPresenterFactory create(Provider<CouponBusLineListModel> couponBusLineListModelProvider, Provider<CouponBusLineListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CouponBusLineListPresenterFactory(couponBusLineListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
