package unnamed;

import com.fenvedor.hzd.frame.integration.AppManager;

import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.MyBlueToothPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() returns a new MyBlueToothPresenter built from the current provider values. Instances
 * are not shared between calls.
 */
public final class MyBlueToothPresenterFactory implements Factory<MyBlueToothPresenter> {
  public final Provider<DeviceContractModel> modelProvider;

  public final Provider<ConnectView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader2> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public MyBlueToothPresenterFactory(
      Provider<DeviceContractModel> modelProvider,
      Provider<ConnectView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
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
      Provider<DeviceContractModel> modelProvider,
      Provider<ConnectView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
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
