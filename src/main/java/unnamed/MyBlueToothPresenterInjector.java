/*
 * Injects an error handler, application, image loader and app manager into a MyBlueToothPresenter.
 * The four providers are stored when the injector is built. injectMembers then calls get on each
 * provider once per presenter and hands the value to a static setter that assigns the field
 * directly. Those setters need no injector instance, so one field can be replaced alone.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.MyBlueToothPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

// Injector for MyBlueToothPresenter.
public final class MyBlueToothPresenterInjector implements TypedProvider<MyBlueToothPresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;
  public final Provider<Application> applicationProvider;
  public final Provider<ImageLoader2> imageLoaderProvider;
  public final Provider<AppManager> appManagerProvider;

  public MyBlueToothPresenterInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new injector holding the four providers unchanged, typed as the interface.
   */
  public static TypedProvider<MyBlueToothPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyBlueToothPresenterInjector(
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static void injectMAppManager(MyBlueToothPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(MyBlueToothPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMErrorHandler(MyBlueToothPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMImageLoader(MyBlueToothPresenter instance, ImageLoader2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Casts and delegates, so passing an unrelated type throws ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((MyBlueToothPresenter) instance);
  }

  /**
   * The order is error handler, application, image loader, app manager; an exception from a get
   * stops the sequence partway.
   */
  public void injectMembers(MyBlueToothPresenter instance) {
    injectMErrorHandler(instance, errorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }
}
