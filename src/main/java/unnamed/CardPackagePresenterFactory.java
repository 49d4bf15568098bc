package unnamed;

import com.fenvedor.hzd.frame.integration.AppManager;

import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.CardPackagePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Creates a new CardPackagePresenter on each get(), then sets its four injected fields.
 */
public final class CardPackagePresenterFactory implements Factory<CardPackagePresenter> {
  public final Provider<TrafficApi> modelProvider;

  public final Provider<CardPackageView> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader2> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public CardPackagePresenterFactory(Provider<TrafficApi> modelProvider, Provider<CardPackageView> viewProvider,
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
  public CardPackagePresenter get() {
    CardPackagePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    CardPackagePresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    CardPackagePresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    CardPackagePresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    CardPackagePresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CardPackagePresenterFactory create(Provider<TrafficApi> modelProvider, Provider<CardPackageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CardPackagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static CardPackagePresenter newInstance(TrafficApi model, CardPackageView rootView) {
    return new CardPackagePresenter(model, rootView);
  }
}
