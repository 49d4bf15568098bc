/*
 * Dagger factory that builds an AddressSearchDefaultPresenter from six providers. The constructor
 * or create only stores the providers and calls none of them. get asks the model and view
 * providers for the constructor arguments, then fills the remaining four members through the
 * presenter's members injector. newInstance takes the constructor-only path and leaves those four
 * members unset.
 */
package unnamed;


import com.fenvedor.hzd.frame.integration.AppManager;
import android.app.Application;

import com.fenvedor.hzd.mvp.presenter.AddressSearchDefaultPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AddressSearchDefaultPresenterFactory implements Factory<AddressSearchDefaultPresenter> {
  /**
   * Providers are only read in get, so a binding that fails shows up there, not when the factory
   * is created.
   */
  public final Provider<IAddressSearchDefaultModel> modelProvider;

  public final Provider<AddressSearchDefaultView> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader2> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public AddressSearchDefaultPresenterFactory(Provider<IAddressSearchDefaultModel> modelProvider, Provider<AddressSearchDefaultView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static AddressSearchDefaultPresenterFactory create(Provider<IAddressSearchDefaultModel> modelProvider, Provider<AddressSearchDefaultView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AddressSearchDefaultPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips member injection: a presenter made here has no error handler, application, image loader
   * or app manager until a caller injects them.
   */
  public static AddressSearchDefaultPresenter newInstance(IAddressSearchDefaultModel model, AddressSearchDefaultView rootView) {
    return new AddressSearchDefaultPresenter(model, rootView);
  }

  @Override
  public AddressSearchDefaultPresenter get() {
    // Each get call produces a distinct presenter, because newInstance uses new. Construction
    // happens before injection, so the presenter's constructor cannot see the injected members.
    AddressSearchDefaultPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AddressSearchDefaultPresenter_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    AddressSearchDefaultPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    AddressSearchDefaultPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    AddressSearchDefaultPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
