package unnamed;

import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.TrafficCardMigratePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new TrafficCardMigratePresenter on every get(). Nothing is cached here, so each call
 * asks all six providers again.
 */
public final class TrafficCardMigratePresenterFactory implements InjectFactory<TrafficCardMigratePresenter> {
  public final InstanceProvider<TrafficCardMigrateModel2> modelProvider;

  public final InstanceProvider<TrafficCardMigrateView> viewProvider;

  public final InstanceProvider<RxErrorHandler> errorHandlerProvider;

  public final InstanceProvider<Application> applicationProvider;

  public final InstanceProvider<ImageLoader> imageLoaderProvider;

  public final InstanceProvider<AppManager> appManagerProvider;

  public TrafficCardMigratePresenterFactory(
      InstanceProvider<TrafficCardMigrateModel2> modelProvider, InstanceProvider<TrafficCardMigrateView> viewProvider,
      InstanceProvider<RxErrorHandler> errorHandlerProvider, InstanceProvider<Application> applicationProvider,
      InstanceProvider<ImageLoader> imageLoaderProvider, InstanceProvider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TrafficCardMigratePresenter get() {
    // Model and view go in through the constructor. The four injected members are set only
    // afterwards, so they are still unset while the constructor runs.
    TrafficCardMigratePresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    TrafficCardMigratePresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    TrafficCardMigratePresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    TrafficCardMigratePresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    TrafficCardMigratePresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static TrafficCardMigratePresenterFactory create(
      InstanceProvider<TrafficCardMigrateModel2> modelProvider, InstanceProvider<TrafficCardMigrateView> viewProvider,
      InstanceProvider<RxErrorHandler> errorHandlerProvider, InstanceProvider<Application> applicationProvider,
      InstanceProvider<ImageLoader> imageLoaderProvider,
      InstanceProvider<AppManager> appManagerProvider) {
    return new TrafficCardMigratePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter without member injection. Callers using this directly must set the error
   * handler, application, image loader and app manager themselves.
   */
  public static TrafficCardMigratePresenter newInstance(
      TrafficCardMigrateModel2 model, TrafficCardMigrateView rootView) {
    return new TrafficCardMigratePresenter(model, rootView);
  }
}
