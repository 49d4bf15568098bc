/*
 * Dagger factory producing TrafficCardConsumeTransactionListPresenter instances. It holds
 * providers for the model, the TrafficCardView root view and four shared dependencies, and calls
 * them only inside get. There the presenter is constructed from the model and view. The members
 * injector then sets its error handler, application, image loader and app manager one by one.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.TrafficCardConsumeTransactionListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrafficCardConsumeTransactionListPresenterFactory implements Factory<TrafficCardConsumeTransactionListPresenter> {
  public final Provider<ITrafficCardConsumeTransactionListModel> modelProvider;

  /**
   * The root view type is TrafficCardView, which newInstance passes as the presenter's second
   * argument.
   */
  public final Provider<TrafficCardView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader2> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public TrafficCardConsumeTransactionListPresenterFactory(Provider<ITrafficCardConsumeTransactionListModel> modelProvider, Provider<TrafficCardView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same result as calling the constructor directly; no provider is invoked here.
   */
  public static TrafficCardConsumeTransactionListPresenterFactory create(Provider<ITrafficCardConsumeTransactionListModel> modelProvider, Provider<TrafficCardView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TrafficCardConsumeTransactionListPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * For use where injection is done separately; the returned presenter lacks the four injected
   * members.
   */
  public static TrafficCardConsumeTransactionListPresenter newInstance(ITrafficCardConsumeTransactionListModel model, TrafficCardView rootView) {
    return new TrafficCardConsumeTransactionListPresenter(model, rootView);
  }

  @Override
  public TrafficCardConsumeTransactionListPresenter get() {
    // Model and view come first because the constructor needs them. Each call to get builds and
    // returns a separate presenter.
    TrafficCardConsumeTransactionListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    TrafficCardConsumeTransactionListPresenter_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    TrafficCardConsumeTransactionListPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    TrafficCardConsumeTransactionListPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    // Injecting the app manager is the final step before the presenter is handed back fully wired.
    TrafficCardConsumeTransactionListPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
