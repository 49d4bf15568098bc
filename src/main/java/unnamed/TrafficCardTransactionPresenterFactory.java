/*
 * Provides TrafficCardTransactionPresenter objects for dagger. get() builds a presenter from a
 * PassiveDecorator and a TrafficCardTransactionView, then sets its error handler, application,
 * image loader and app manager through TrafficCardTransactionPresenterMembersInjector, so every
 * presenter it returns has all four set. create is a static way to build the factory, while
 * newInstance builds only the bare presenter.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.TrafficCardTransactionPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrafficCardTransactionPresenterFactory
    implements Factory<TrafficCardTransactionPresenter> {
  /**
   * Each provider is asked once per get() call; whether it hands back a shared or a new object is
   * up to the provider.
   */
  public final Provider<PassiveDecorator> modelProvider;

  public final Provider<TrafficCardTransactionView> dataSourceProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public TrafficCardTransactionPresenterFactory(
      Provider<PassiveDecorator> modelProvider,
      Provider<TrafficCardTransactionView> dataSourceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TrafficCardTransactionPresenter get() {
    // The constructor runs first, and the four field injections follow only once the object
    // exists, so those fields are not yet injected while the constructor runs.
    TrafficCardTransactionPresenter instance =
        newInstance(modelProvider.get(), dataSourceProvider.get());
    TrafficCardTransactionPresenterMembersInjector.injectMErrorHandler(
        instance, errorHandlerProvider.get());
    TrafficCardTransactionPresenterMembersInjector.injectMApplication(
        instance, applicationProvider.get());
    TrafficCardTransactionPresenterMembersInjector.injectMImageLoader(
        instance, imageLoaderProvider.get());
    TrafficCardTransactionPresenterMembersInjector.injectMAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  public static TrafficCardTransactionPresenterFactory create(
      Provider<PassiveDecorator> modelProvider,
      Provider<TrafficCardTransactionView> dataSourceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TrafficCardTransactionPresenterFactory(
        modelProvider,
        dataSourceProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Skips member injection: a presenter made here does not get the error handler, application,
   * image loader or app manager from this method, and a caller must inject them.
   */
  public static TrafficCardTransactionPresenter newInstance(
      PassiveDecorator model, TrafficCardTransactionView dataSource) {
    return new TrafficCardTransactionPresenter(model, dataSource);
  }
}
