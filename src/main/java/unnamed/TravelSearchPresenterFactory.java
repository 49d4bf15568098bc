package unnamed;

import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.TravelSearchPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new TravelSearchPresenter on every get(). No instance is kept, and every provider is
 * queried again on each call.
 */
public final class TravelSearchPresenterFactory implements InjectFactory<TravelSearchPresenter> {
  public final InstanceProvider<SharedApi> modelProvider;

  public final InstanceProvider<TravelSearchView> viewProvider;

  public final InstanceProvider<RxErrorHandler> errorHandlerProvider;

  public final InstanceProvider<Application> applicationProvider;

  public final InstanceProvider<ImageLoader> imageLoaderProvider;

  public final InstanceProvider<AppManager> appManagerProvider;

  public TravelSearchPresenterFactory(
      InstanceProvider<SharedApi> modelProvider, InstanceProvider<TravelSearchView> viewProvider,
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
  public TravelSearchPresenter get() {
    // The repository and view are passed to the constructor first. The remaining members are
    // injected after it returns, so the constructor cannot rely on them.
    TravelSearchPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    TravelSearchPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    TravelSearchPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    TravelSearchPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    TravelSearchPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static TravelSearchPresenterFactory create(
      InstanceProvider<SharedApi> modelProvider, InstanceProvider<TravelSearchView> viewProvider,
      InstanceProvider<RxErrorHandler> errorHandlerProvider, InstanceProvider<Application> applicationProvider,
      InstanceProvider<ImageLoader> imageLoaderProvider,
      InstanceProvider<AppManager> appManagerProvider) {
    return new TravelSearchPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Plain construction with no member injection. The error handler, application, image loader and
   * app manager stay unset until injected.
   */
  public static TravelSearchPresenter newInstance(SharedApi repository,
      TravelSearchView rootView) {
    return new TravelSearchPresenter(repository, rootView);
  }
}
