/*
 * Builds TravelPresenter objects for Dagger from a TravelModel, a TravelView and four injected
 * dependencies. The factory only stores providers. get constructs the presenter with model and
 * view, then assigns the error handler, application, image loader and app manager through
 * TravelPresenter_MembersInjector.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.TravelPresenter;
import com.fenvedor.hzd.mvp.model.TravelModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TravelPresenterFactory implements Factory<TravelPresenter> {
  /**
   * Provides the TravelModel passed as the presenter's first constructor argument.
   */
  public final Provider<TravelModel> modelProvider;

  public final Provider<TravelView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader2> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public TravelPresenterFactory(Provider<TravelModel> modelProvider, Provider<TravelView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static TravelPresenterFactory create(Provider<TravelModel> modelProvider, Provider<TravelView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Static equivalent of the constructor; the providers are kept, not called.
    return new TravelPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Bypasses member injection, so the four injected fields stay unset on the returned presenter.
   */
  public static TravelPresenter newInstance(TravelModel model, TravelView rootView) {
    return new TravelPresenter(model, rootView);
  }

  @Override
  public TravelPresenter get() {
    // Every get call constructs a new presenter. Model and view are resolved before any member is
    // injected, so the constructor cannot use the injected dependencies.
    TravelPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    TravelPresenter_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    TravelPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    TravelPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    TravelPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
