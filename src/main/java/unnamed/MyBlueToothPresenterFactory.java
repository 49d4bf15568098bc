/*
 * Supplies MyBlueToothPresenter objects to Dagger. get builds one from a DeviceApi model and a
 * ConnectView view, then MyBlueToothPresenterInjector sets the error handler, application, image
 * loader and app manager on it. Each call to get returns a new presenter and calls each of the six
 * providers once.
 */
package unnamed;

import com.fenvedor.hzd.frame.integration.AppManager;

import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.MyBlueToothPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MyBlueToothPresenterFactory implements Factory<MyBlueToothPresenter> {
  /**
   * None of the providers is called until get runs, so creating the factory requests no
   * dependencies.
   */
  public final Provider<DeviceApi> modelProvider;

  public final Provider<ConnectView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader2> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public MyBlueToothPresenterFactory(
      Provider<DeviceApi> modelProvider,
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
    MyBlueToothPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // These setters run after the constructor, so the presenter's constructor cannot rely on the
    // four injected members.
    MyBlueToothPresenterInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    MyBlueToothPresenterInjector.injectMApplication(instance, applicationProvider.get());
    MyBlueToothPresenterInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    MyBlueToothPresenterInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers in a new factory without resolving any of them.
   */
  public static MyBlueToothPresenterFactory create(
      Provider<DeviceApi> modelProvider,
      Provider<ConnectView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyBlueToothPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Passes only the model and view to the constructor. The four injected members stay unset unless
   * the caller runs the injector methods the way get does.
   */
  public static MyBlueToothPresenter newInstance(DeviceApi model,
      ConnectView rootView) {
    return new MyBlueToothPresenter(model, rootView);
  }
}
