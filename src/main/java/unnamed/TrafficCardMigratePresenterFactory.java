/*
 * Dagger factory for TrafficCardMigratePresenter: get constructs the presenter from the model and
 * view providers, then sets the error handler, application, image loader and app manager through
 * TrafficCardMigratePresenterMembersInjector. Every get reads all six providers afresh, so whether
 * dependencies are shared or new depends on those providers.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.TrafficCardMigratePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrafficCardMigratePresenterFactory implements Factory<TrafficCardMigratePresenter> {
  /**
   * Providers are stored rather than values, so nothing is resolved until get runs.
   */
  public final Provider<ITrafficCardMigrateModel> modelProvider;

  public final Provider<TrafficCardMigrateView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader2> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public TrafficCardMigratePresenterFactory(
      Provider<ITrafficCardMigrateModel> modelProvider, Provider<TrafficCardMigrateView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TrafficCardMigratePresenter get() {
    // Construction comes first because member injection needs the built instance; the constructor
    // therefore cannot rely on the four injected members.
    TrafficCardMigratePresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    TrafficCardMigratePresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    TrafficCardMigratePresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    TrafficCardMigratePresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    TrafficCardMigratePresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    // Returned only after all four injections, so this path never hands out a partly filled
    // presenter.
    return instance;
  }

  /**
   * Static shortcut equivalent to the constructor.
   */
  public static TrafficCardMigratePresenterFactory create(
      Provider<ITrafficCardMigrateModel> modelProvider, Provider<TrafficCardMigrateView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TrafficCardMigratePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the constructor; the four member injections happen in get, not here.
   */
  public static TrafficCardMigratePresenter newInstance(
      ITrafficCardMigrateModel model, TrafficCardMigrateView rootView) {
    return new TrafficCardMigratePresenter(model, rootView);
  }
}
