/*
 * Dagger factory producing TrafficCardRechargeTransactionListPresenter instances: each get()
 * passes a model and view from their providers to the constructor, then sets the error handler,
 * Application, image loader and app manager through the members injector, returning a fresh
 * presenter every time.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.TrafficCardRechargeTransactionListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrafficCardRechargeTransactionListPresenterFactory implements Factory<TrafficCardRechargeTransactionListPresenter> {
  /**
   * The model is requested by its interface type, so whichever implementation the component binds
   * reaches the presenter.
   */
  public final Provider<ITrafficCardRechargeTransactionListModel> modelProvider;

  public final Provider<TrafficCardRechargeTransactionListView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader2> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public TrafficCardRechargeTransactionListPresenterFactory(
      Provider<ITrafficCardRechargeTransactionListModel> modelProvider,
      Provider<TrafficCardRechargeTransactionListView> viewProvider,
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
  public TrafficCardRechargeTransactionListPresenter get() {
    // Each provider's get() is called once per presenter built; whether it yields shared or new
    // objects depends on the scope of that binding.
    TrafficCardRechargeTransactionListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Member injection follows construction, so these values are unavailable inside the
    // presenter's constructor.
    TrafficCardRechargeTransactionListPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    TrafficCardRechargeTransactionListPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    TrafficCardRechargeTransactionListPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    TrafficCardRechargeTransactionListPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, offered as a static entry point.
   */
  public static TrafficCardRechargeTransactionListPresenterFactory create(
      Provider<ITrafficCardRechargeTransactionListModel> modelProvider,
      Provider<TrafficCardRechargeTransactionListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TrafficCardRechargeTransactionListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs without member injection, leaving the four injected fields to be set separately.
   */
  public static TrafficCardRechargeTransactionListPresenter newInstance(
      ITrafficCardRechargeTransactionListModel model, TrafficCardRechargeTransactionListView view) {
    return new TrafficCardRechargeTransactionListPresenter(model, view);
  }
}
