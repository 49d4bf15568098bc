package unnamed;

import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.MyBlueToothPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() returns a new MyBlueToothPresenter built from the current provider values. Instances
 * are not shared between calls.
 */
public final class MyBlueToothPresenterFactory implements hb1<MyBlueToothPresenter> {
  public final cu1<DeviceContractModel> modelProvider;

  public final cu1<ConnectView> viewProvider;

  public final cu1<RxErrorHandler> errorHandlerProvider;

  public final cu1<Application> applicationProvider;

  public final cu1<g20> imageLoaderProvider;

  public final cu1<z20> appManagerProvider;

  public MyBlueToothPresenterFactory(
      cu1<DeviceContractModel> modelProvider,
      cu1<ConnectView> viewProvider,
      cu1<RxErrorHandler> errorHandlerProvider,
      cu1<Application> applicationProvider,
      cu1<g20> imageLoaderProvider,
      cu1<z20> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyBlueToothPresenter get() {
    // Constructor takes only model and view. Error handler, application, image loader and app
    // manager are set afterwards, so they are unset during construction.
    MyBlueToothPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    MyBlueToothPresenter_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    MyBlueToothPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    MyBlueToothPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    MyBlueToothPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MyBlueToothPresenterFactory create(
      cu1<DeviceContractModel> modelProvider,
      cu1<ConnectView> viewProvider,
      cu1<RxErrorHandler> errorHandlerProvider,
      cu1<Application> applicationProvider,
      cu1<g20> imageLoaderProvider,
      cu1<z20> appManagerProvider) {
    return new MyBlueToothPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter whose four injected members are still unset.
   */
  public static MyBlueToothPresenter newInstance(DeviceContractModel model,
      ConnectView rootView) {
    return new MyBlueToothPresenter(model, rootView);
  }
}
