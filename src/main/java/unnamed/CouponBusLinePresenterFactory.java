/*
 * Supplies CouponBusLinePresenter instances for Dagger, consulting the six stored providers only
 * when get runs. A presenter is constructed from a ReportContract model and a CouponBusLineView.
 * Only afterwards does it receive its error handler, application, image loader and app manager
 * through the members injector, in that order.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.CouponBusLinePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CouponBusLinePresenterFactory implements Factory<CouponBusLinePresenter> {
  /**
   * The model provider yields a ReportContract, which newInstance passes as the presenter's model
   * argument.
   */
  public final Provider<ReportContract> modelProvider;

  public final Provider<CouponBusLineView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader2> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public CouponBusLinePresenterFactory(Provider<ReportContract> modelProvider, Provider<CouponBusLineView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It does not check the providers for null, so
   * a null provider fails later, inside get.
   */
  public static CouponBusLinePresenterFactory create(Provider<ReportContract> modelProvider, Provider<CouponBusLineView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CouponBusLinePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static CouponBusLinePresenter newInstance(ReportContract model, CouponBusLineView rootView) {
    return new CouponBusLinePresenter(model, rootView);
  }

  @Override
  public CouponBusLinePresenter get() {
    // Calls each of the six providers exactly once per get, so every call brings a new presenter
    // and possibly new dependencies.
    CouponBusLinePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CouponBusLinePresenter_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    CouponBusLinePresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    CouponBusLinePresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    CouponBusLinePresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
